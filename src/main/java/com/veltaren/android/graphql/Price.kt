package com.veltaren.android.graphql

import com.fasterxml.jackson.annotation.JsonAutoDetect

/**
 * The amount is a Float, so decimal prices may not be exact.
 */
@JsonAutoDetect
data class Price(
    val amount: Float,
    val currency: String)
