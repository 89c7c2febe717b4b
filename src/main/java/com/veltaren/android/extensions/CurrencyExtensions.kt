package com.veltaren.android.extensions

import com.veltaren.android.util.Utils

/**
 * Formats the value as an amount in the given currency.
 *
 * @param currency the currency used for the format
 * @return the formatted currency value
 */
fun Double.formatCurrency(currency: String): String {
    // Formatting rules live entirely in Utils.formatCurrency.
    return Utils.formatCurrency(this, currency)
}
