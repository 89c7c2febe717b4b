package com.veltaren.android.badging

import com.veltaren.android.search.TopicIdSearchCriteria
import dagger.Module
import dagger.Provides

@Module
abstract class BadgeCoursesModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideSearchCriteria(fragment: BadgeCoursesFragment): TopicIdSearchCriteria {
            // Returns the value set in onAttach; throws if it was never set.
            return fragment.badgeScreenSearchCriteria
        }
    }

}
