package com.veltaren.android.badging

import com.veltaren.android.search.TopicIdSearchCriteria
import dagger.internal.Factory
import javax.inject.Provider

class BadgeCoursesModule_Companion_ProvideSearchCriteriaFactory(
        @JvmField val fragmentProvider: Provider<BadgeCoursesFragment>
) : Factory<TopicIdSearchCriteria> {
    /**
     * Reads the fragment on every call, nothing is cached.
     */
    override fun `get`(): TopicIdSearchCriteria = provideSearchCriteria(fragmentProvider.`get`())

    companion object {
        @JvmStatic
        fun provideSearchCriteria(fragment: BadgeCoursesFragment): TopicIdSearchCriteria =
                BadgeCoursesModule.Companion.provideSearchCriteria(fragment)!!
    }
}
