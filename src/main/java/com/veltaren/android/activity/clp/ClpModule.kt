package com.veltaren.android.activity.clp

import com.veltaren.android.featured.FeaturedNavigator
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Provides values from [ClpActivity] and [ClpCurriculumActivity].
 */
@Module
abstract class ClpModule {

    /**
     * Submodule for [ClpActivity].
     */
    @Module
    abstract class ClpActivitySubmodule {

        @Module
        companion object {
            /**
             * The name must match the qualifier used where the course id is injected.
             */
            @Named("courseId")
            @Provides
            @JvmStatic
            fun provideCourseId(activity: ClpActivity): Long {
                return activity.courseId
            }

            @Provides
            @JvmStatic
            fun provideFeaturedNavigator(activity: ClpActivity): FeaturedNavigator? {
                return activity.featuredNavigator
            }
        }
    }

    /**
     * Submodule for [ClpCurriculumActivity].
     */
    @Module
    abstract class ClpCurriculumActivitySubmodule {

        @Module
        companion object {
            /**
             * The same qualifier as the ClpActivity binding, scoped to the curriculum screen.
             */
            @Named("courseId")
            @Provides
            @JvmStatic
            fun provideCourseId(activity: ClpCurriculumActivity): Long {
                return activity.courseId
            }
        }
    }
}
