package com.veltaren.android.util

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Formatters of local prices in a currency, in the user's locale.
 */
object CurrencyFormats {
    /**
     * The locale's currency format for [currencyCode], with the currency's own number of decimals.
     */
    @JvmStatic
    fun formatterFor(currencyCode: String): NumberFormat {
        // An unknown code throws IllegalArgumentException.
        val currency = Currency.getInstance(currencyCode)
        return NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            this.currency = currency
            // Pseudo-currencies report -1 digits, hence the floor of 0. USD gives 2 and JPY gives
            // 0. Minimum equals maximum, so 5 shows as 5.00 in USD.
            val digits = currency.defaultFractionDigits.coerceAtLeast(0)
            minimumFractionDigits = digits
            maximumFractionDigits = digits
        }
    }

    /**
     * The formatter older systems use: the same currency format, without the locale's currency digits (older
     * systems' data gives some currencies wrong digits), so the currency's own digits are set.
     */
    @JvmStatic
    fun legacyFormatterFor(currencyCode: String): NumberFormat {
        val currency = Currency.getInstance(currencyCode)
        return NumberFormat.getCurrencyInstance().apply {
            this.currency = currency
            // Same rule as formatterFor: -1 becomes 0, and the minimum equals the maximum.
            val digits = currency.defaultFractionDigits.coerceAtLeast(0)
            minimumFractionDigits = digits
            maximumFractionDigits = digits
        }
    }
}
