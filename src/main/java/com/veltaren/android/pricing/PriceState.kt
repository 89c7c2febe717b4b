package com.veltaren.android.pricing

/**
 * LOADING: Pricing data is still loading
 * SUCCESS: Pricing data is available
 * ENROLLED: Pricing data is for an enrolled state
 * ERROR: There was an error retrieving pricing data
 */
enum class PriceState {
    /**
     * Constants are listed in the order documented above.
     */
    LOADING, SUCCESS, ENROLLED, ERROR
}
