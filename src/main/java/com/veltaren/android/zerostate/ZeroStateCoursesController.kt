package com.veltaren.android.zerostate

import com.veltaren.android.core.recyclerview.RvController
import com.veltaren.android.dao.model.CourseCategory
import com.veltaren.android.legacy.ZeroStateCoursesCategoryBindingModel_
import javax.inject.Inject

/**
 * Builds one category card per entry in categories and records when any card has been tapped.
 */
class ZeroStateCoursesController @Inject constructor(
    private val categoryClickListener: CategoryClickListener
) : RvController() {
    var controllerClicked = false
    var message = ""
    var description = ""
    val categories: MutableList<CourseCategory> = mutableListOf()

    override fun buildModels() {
        super.buildModels()
        // Inside apply, this refers to the category, so the click listener passes the category and
        // the model is added using the qualified controller reference.
        categories.forEach {it.apply {

                ZeroStateCoursesCategoryBindingModel_()
                    .id(id)
                    .title(title)
                    .image(image)
                    .onClickListener({ _ -> categoryClickListener.onCategoryClicked(this); controllerClicked = true })
                    .addTo(this@ZeroStateCoursesController)
            }
        }
    }

}
