package com.veltaren.android.dao.model.discovery

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Parsed from JSON; a missing "source" leaves source null.
 */
@JsonAutoDetect
data class DiscoveryContext(@JsonProperty("source") val source: DiscoveryContextSource?)
