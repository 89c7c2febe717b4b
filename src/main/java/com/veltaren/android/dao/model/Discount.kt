package com.veltaren.android.dao.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each field is nullable, so an absent percent or campaign in the JSON stays null.
 */
@JsonAutoDetect
data class Discount(
        @JsonProperty("discount_percent_for_display")
        var discountPercentForDisplay: Int?,

        @JsonProperty("campaign")
        var campaign: Campaign?
)
