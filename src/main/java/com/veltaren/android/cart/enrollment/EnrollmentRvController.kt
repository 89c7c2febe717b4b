package com.veltaren.android.cart.enrollment

import android.content.Context
import com.veltaren.android.R
import com.veltaren.android.analytics.Location
import com.veltaren.android.analytics.eventtracking.TrackingIdManager
import com.veltaren.android.dao.model.Course
import com.veltaren.android.diagnostics.CourseTextFormatter
import com.veltaren.android.discover.CourseSize
import com.veltaren.android.discover.DiscoveryCoursesRvComponent
import com.veltaren.android.featured.NewAbstractFeaturedCoursesRvController
import com.veltaren.android.legacy.courseCard
import com.veltaren.android.legacy.header
import com.veltaren.android.legacy.sectionHeader
import com.veltaren.android.legacy.spacer

/**
 * Epoxy-style controller for the post-purchase screen: a congratulations header, one card per
 * enrolled course, then a "students also bought" section built from the inherited items list.
 */
class EnrollmentRvController(
    private val context: Context,
    internal val getStartedClickListener: GetStartedClickListener,
    private val discoveryCoursesRvComponent: DiscoveryCoursesRvComponent,
    private val trackingIdManager: TrackingIdManager
) :
    NewAbstractFeaturedCoursesRvController(context) {

    var shareClickListener: ShareClickListener? = null
    var courses: List<Course> = emptyList()

    override fun buildModels() {
        super.buildModels()

        spacer {
            id("congrats spacer heaven")
            // dp to px, relative to the 160 dpi baseline
            height(context.resources.displayMetrics.densityDpi / 160f * 16f)
        }
        header {
            id("congratulations!")
            text(context.getString(R.string.congratulations))
        }
        // Same conversion as above, so 8dp becomes 16px on a 320 dpi screen (320 / 160 * 8).
        spacer {
            id("congrats spacer hell")
            height(context.resources.displayMetrics.densityDpi / 160f * 8f)
        }
        // Model ids come from the list position, so each course gets a distinct id only while
        // positions are unique; reordering courses reuses ids for different content.
        courses.forEachIndexed { index, course ->
            courseCard {
                id("course$index")
                title(course.title)
                imageUrl(course.image240x135)
                subtitle(CourseTextFormatter.format(course, context))
                // Both listeners hold this controller, so they read shareClickListener at click
                // time rather than when the models are built.
                shareClickListener(CourseClickListener(CourseClickListener.TYPE_SHARE, index, course, this@EnrollmentRvController))
                getStartedClickListener(CourseClickListener(CourseClickListener.TYPE_GET_STARTED, index, course, this@EnrollmentRvController))
            }
        }

        // The section header is emitted only when there are recommendations, so an empty list adds
        // no orphan title.
        if (items.isNotEmpty()) {
            sectionHeader {
                id("Students also bought")
                title(context.getString(R.string.shopping_cart_students_also_bought))
            }

            items.forEachIndexed { index, courseListItem ->
                discoveryCoursesRvComponent.bind(this, courseListItem, CourseSize.LARGE, index, items.size, Location.CART, trackingIdManager, false)
            }
        }
    }
}
