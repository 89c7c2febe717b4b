package com.veltaren.android.courserating

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Field detection is off, so only the constructor's JsonProperty parameters are bound. A missing
 * content becomes null, and created is nullable.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
data class ReviewResultObject(
    @param:JsonProperty("id") val id: Int,
    @param:JsonProperty("title") val title: String,
    @param:JsonProperty("content") val content: String? = null,
    @param:JsonProperty("rating") val rating: Float,
    @param:JsonProperty("created") val created: Date?
)
