package com.veltaren.android.dao.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Both fields are nullable, so a JSON object missing either key still maps to a Badge.
 */
data class Badge(
        @JsonProperty("badge_text") val badgeText: String?,
        @JsonProperty("badge_family") val badgeFamily: String?
) : Serializable
