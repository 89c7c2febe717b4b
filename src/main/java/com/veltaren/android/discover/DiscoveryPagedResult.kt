package com.veltaren.android.discover

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.veltaren.android.dao.model.FeaturedRow
import com.veltaren.android.dao.model.discovery.DiscoveryContext

/**
 * One page of discovery units from the server (`discover-units/` for a category, subcategory or
 * topic): the units, the link to the next page, if any, and the context the units were chosen in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DiscoveryPagedResult(
    @JsonProperty("results") val results: List<FeaturedRow> = emptyList(),
    @JsonProperty("next") val next: String? = null,
    @JsonProperty("discovery_context") val discoveryContext: DiscoveryContext? = null
) {
    /**
     * A null and an empty next link both mean this is the last page.
     */
    val hasMore: Boolean
        get() = !next.isNullOrEmpty()
}
