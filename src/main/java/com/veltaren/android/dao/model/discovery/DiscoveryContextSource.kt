package com.veltaren.android.dao.model.discovery

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Either part may be absent in the JSON, so both are nullable and callers must check.
 */
@JsonAutoDetect
data class DiscoveryContextSource(@JsonProperty("descriptions")
                                  val descriptions: List<DiscoveryContextDescription>?,
                                  @JsonProperty("stats")
                                  val stats: DiscoveryContextStats?)
