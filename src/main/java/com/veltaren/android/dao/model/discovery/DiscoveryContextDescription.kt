package com.veltaren.android.dao.model.discovery

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect
data class DiscoveryContextDescription(val text: String, @JsonProperty("description_type")
                                       val descriptionType: String)
