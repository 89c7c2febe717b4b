package com.veltaren.android.featured

import android.content.Context
import com.veltaren.android.core.recyclerview.RvController
import com.veltaren.android.discover.DiscoveryCourses

/**
 * Base of the controllers that end with rows of recommended courses ([items], one row of
 * courses each); setting the rows builds the models again.
 */
abstract class NewAbstractFeaturedCoursesRvController(context: Context) : RvController() {

    /**
     * Because the list starts empty, a build before the first assignment has no course rows.
     */
    var items: List<DiscoveryCourses> = emptyList()
        set(value) {
            field = value
            // Every assignment requests a new build, even when the new list equals the old one.
            requestModelBuild()
        }
}
