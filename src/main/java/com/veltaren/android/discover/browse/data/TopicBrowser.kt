package com.veltaren.android.discover.browse.data

import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.core.model.Page
import com.veltaren.android.discover.DiscoveryPagedResult

import io.reactivex.Maybe

class TopicBrowser(
    private val client: UdemyAPI20.UdemyAPI20Client,
    private val criteria: TopicBrowseCriteria
) : DiscoveryBrowser {
    /**
     * The page argument is ignored, so every page number yields the same request for this topic.
     */
    override fun browse(page: Page): Maybe<out DiscoveryPagedResult> {
        return client.fetchTopicUnitsV2Rx(
            criteria.context,
            criteria.sourceScreen,
            criteria.topicId
        )
    }
}
