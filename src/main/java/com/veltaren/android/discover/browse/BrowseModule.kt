package com.veltaren.android.discover.browse

import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.discover.browse.data.BrowseCriteria
import com.veltaren.android.discover.browse.data.CategoryBrowseCriteria
import com.veltaren.android.discover.browse.data.CategoryBrowser
import com.veltaren.android.discover.browse.data.DiscoveryBrowser
import com.veltaren.android.discover.browse.data.InvalidBrowseCriteria
import com.veltaren.android.discover.browse.data.SubcategoryBrowseCriteria
import com.veltaren.android.discover.browse.data.SubcategoryBrowser
import com.veltaren.android.discover.browse.data.TopicBrowseCriteria
import com.veltaren.android.discover.browse.data.TopicBrowser
import com.veltaren.android.search.SearchCriteria
import dagger.Module
import dagger.Provides

/**
 * A module that provides browse fragment related pieces.
 */
@Module
abstract class BrowseModule {

    @Module
    abstract class BrowseFragmentModule {
        companion object {
            /**
             * Exposes the criteria the fragment read in onAttach, so this graph must be built
             * after that point.
             */
            @JvmStatic
            @Provides
            fun provideBrowseCriteria(fragment: BrowseFragment): BrowseCriteria = fragment.browseCriteria

            @JvmStatic
            @Provides
            fun provideSearchCriteria(criteria: BrowseCriteria): SearchCriteria = criteria.searchCriteria

            @JvmStatic
            @Provides
            fun provideDiscoveryBrowser(client: UdemyAPI20.UdemyAPI20Client, criteria: BrowseCriteria): DiscoveryBrowser {
                // Exhaustive over the sealed criteria; the invalid marker has no browser and fails
                // here instead of loading.
                return when (criteria) {
                    is CategoryBrowseCriteria -> CategoryBrowser(client, criteria)
                    is SubcategoryBrowseCriteria -> SubcategoryBrowser(client, criteria)
                    is TopicBrowseCriteria -> TopicBrowser(client, criteria)
                    is InvalidBrowseCriteria -> throw IllegalArgumentException("Unknown browse criteria type!")
                }
            }
        }
    }
}
