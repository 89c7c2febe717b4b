package com.veltaren.android.coursetaking.announcements

import javax.inject.Named

/**
 * Each submodule's companion provides values that are read straight from the activity being
 * injected.
 */
abstract class AnnouncementModule {

    abstract class AnnouncementSubModule {

        companion object {
            /**
             * Exposes the announcement activity's course id under the "courseId" qualifier.
             */
            @Named("courseId")
            @JvmStatic
            fun getCourseId(activity: AnnouncementActivity): Long = activity.courseId
        }
    }
}
