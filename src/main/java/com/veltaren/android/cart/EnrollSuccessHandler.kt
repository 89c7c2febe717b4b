package com.veltaren.android.cart

import com.veltaren.android.R
import com.veltaren.android.dao.model.Course
import com.veltaren.android.viewmodel.cart.ShowSuccessEvent

/**
 * On success, shows a message to the user and updates the matching shopping item with the
 * enrolled course.
 */
class EnrollSuccessHandler
/**
 * Constructor.
 * @param model The view model that manages the view
 * @param courseId The id of the course that was enrolled
 */
    (
    private val model: ShoppingCartSeeAllViewModel,
    private val courseId: Long,
) : (Course) -> Unit {
    // The success event is sent before the list is updated.
    override operator fun invoke(course: Course) {
        // Let the UI know
        model.events.onNext(ShowSuccessEvent(R.string.enrolled, courseId))

        // Replace the matching item with one that holds the enrolled course
        val items = model.items
        // Expects the enrolled course to be in items; if it is not, the index is -1 and the
        // builder access below fails.
        val index = items.indexOfFirst {
            courseId == it.course?.id
        }
        val builder = items.snapshot().builder()
        // Only the course of the matching item is replaced; its other fields are kept.
        builder[index] = builder[index].copy(course = course)
        items.replaceList(builder.build())

        // Refresh bindings of the session
        model.session.notifyChange()
    }
}
