package com.veltaren.android.dao.model.discovery

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A topic (course label) a discovery unit offers to browse: its id and the title shown.
 */
@JsonAutoDetect
@JsonIgnoreProperties(ignoreUnknown = true)
data class TopicLabel(
    @JsonProperty("id") val id: Long,
    @JsonProperty("title") val title: String
)
