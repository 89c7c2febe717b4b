package com.veltaren.android.coursetaking.nonvideo

import com.veltaren.android.coursetaking.nonvideo.ebook.dropbox.DropboxPdfActivity
import com.veltaren.android.coursetaking.resources.CourseResourcesContainerActivity
import com.veltaren.android.data.model.LectureCompositeId

abstract class NonVideoCourseTakingModule {

    abstract class NonVideoLectureContainerActivitySubmodule {

        companion object {

            /**
             * Supplies the composite id held by the container activity, so the lectures it hosts
             * share one id.
             */
            @JvmStatic
            fun getLectureCompositeId(activity: NonVideoLectureContainerActivity): LectureCompositeId =
                activity.lectureCompositeId
        }
    }

    abstract class DropboxPdfActivitySubmodule {

        companion object {

            /**
             * Supplies the activity's Dropbox path as a plain String, with no qualifier.
             */
            @JvmStatic
            fun getDropboxPath(activity: DropboxPdfActivity): String = activity.dropboxPath
        }
    }

    abstract class CourseResourceContainerActivityModule {

        companion object {

            /**
             * Supplies the composite id held by the resources container activity, so the lecture
             * extras it hosts share one id.
             */
            @JvmStatic
            fun compositeId(activity: CourseResourcesContainerActivity): LectureCompositeId =
                activity.lectureCompositeId
        }
    }
}
