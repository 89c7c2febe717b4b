package com.veltaren.android.dao.model.discovery

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * statValue is a non-null Int, so a JSON null or overflowing number fails parsing.
 */
@JsonAutoDetect
data class DiscoveryContextStats(@JsonProperty("stat_value") val statValue: Int)
