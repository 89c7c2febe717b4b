package com.veltaren.android.coursetaking

import com.veltaren.android.coursetaking.resources.CourseResourcesContainerActivity
import com.veltaren.android.coursetaking.resources.LectureExtrasFragment
import com.veltaren.android.data.model.LectureCompositeId
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class CourseResourcesModule {
    @Module
    abstract class CourseResourceContainerActivityModule {
        @Module
        companion object {
            /**
             * This binding reads the course id from the activity's extras and is exposed under the
             * name "courseId".
             */
            @Provides
            @JvmStatic
            @Named("courseId")
            fun provideCourseId(activity: CourseResourcesContainerActivity): Long {
                return activity.extras.courseId
            }
        }
    }

    @Module
    abstract class CourseResourcesFragmentModule {
        @Module
        abstract class LectureExtrasFragmentSubmodule {
            @Module
            companion object {
                /**
                 * Exposed under the name "compositeId", so it only matches injection points that
                 * carry the same qualifier.
                 */
                @Named("compositeId")
                @JvmStatic
                @Provides
                fun provideCompositeId(fragment: LectureExtrasFragment): LectureCompositeId {
                    // This reads the fragment's compositeId, so the fragment must have it set
                    // before injection.
                    return fragment.compositeId
                }
            }
        }
    }
}
