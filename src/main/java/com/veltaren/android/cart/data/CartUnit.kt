package com.veltaren.android.cart.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field has a default, so missing JSON keys give no more units, index 0 and no units.
 */
class CartUnit(
        @param:JsonProperty("more_units_available") val moreUnitsAvailable: Boolean = false,
        @param:JsonProperty("last_unit_index") val lastUnitIndex: Int = 0,
        @param:JsonProperty("units") val recommendationUnit: List<RecommendationUnit> = emptyList())
