package com.veltaren.android.discover

import com.veltaren.android.dao.model.discovery.TopicLabel

/**
 * A discovery unit of topics; its [unitId] is also the title shown above them.
 */
class DiscoveryTopics(
    override val unitId: String,
    val topics: List<TopicLabel>
) : DiscoveryCategoryUnit {
    /**
     * One title per topic, in the order of the topics; empty when there are none.
     */
    override val titles: List<String>
        get() = topics.map { it.title }
}
