package com.veltaren.android.instructor.core.api.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null properties are left out of the JSON body.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReportAbuseRequest(
    @get:JsonProperty("related_object_id") val relatedObjectId: Long,
    @get:JsonProperty("related_object_type") val relatedObjectType: Int,
    @get:JsonProperty("reason") val reason: String,
    @get:JsonProperty("description") val description: String
) {

    /**
     * Sent with every request as a fixed category, alongside the user-chosen reason.
     */
    @get:JsonProperty
    val reasonCategory: String = "Policy Issue"

    @get:JsonProperty
    val reasonSubcategory: String = "Other"

    /**
     * Equality and hash use only the related object id and type, so two reports on the same object
     * with different reasons or descriptions count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportAbuseRequest) return false
        return relatedObjectId == other.relatedObjectId && relatedObjectType == other.relatedObjectType
    }

    override fun hashCode() =
        31 * relatedObjectId.hashCode() + relatedObjectType
}
