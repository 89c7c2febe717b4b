@file:JvmName("CoursePriceInfosKt")

package com.veltaren.android.dao.model

import android.os.Build
import com.veltaren.android.commonui.util.DeviceUtils
import com.veltaren.android.core.util.DiscountRounder

import com.veltaren.android.util.CurrencyFormats
import timber.log.Timber

/**
 * Discounts are kept only when strictly between 10% and 99%; anything outside falls back to
 * DiscountRounder.DEFAULT_VALUE.
 */
private const val MIN_DISCOUNT = 0.10
private const val MAX_DISCOUNT = 0.99

/**
 * Prices arrive in micros: 19_990_000 micros divided by this gives 19.99.
 */
const val PRICE_MICRO_MULTIPLIER = 1_000_000

/**
 * Order matters: a subscribed user is Enrolled before any other check, and subscription wins over
 * free or paid pricing.
 */
fun Course.calcPriceInfo(): CoursePriceInfo = when {
    isUserSubscribed() -> Enrolled
    isEnrollmentEnabled() && isSubscribable() -> Subscribable
    isEnrollmentEnabled() && isFree() -> Free
    // A paid course whose price text cannot be built becomes Unenrollable instead of failing.
    isEnrollmentEnabled() && isPriceable() -> createPurchasable() ?: Unenrollable
    else -> Unenrollable
}

/**
 * A negative micros amount means the course has no usable local price.
 */
private fun Course.isPriceable(): Boolean {
    return isPaid() && localPriceAmountMicros >= 0L
}

private fun Course.createPurchasable(): Purchasable? {
    val price = localPriceAmountMicros / PRICE_MICRO_MULTIPLIER.toDouble()
    val originalPrice = originalLocalPriceAmountMicros / PRICE_MICRO_MULTIPLIER.toDouble()
    val code = localPriceCurrencyCode
    // Without a currency code there is no text, so createPurchasable returns null.
    val text = if (code != null) priceText(price, code) else null
    if (text != null) {
        val discount = discountPercentage()
        // Empty strike-through text, not null, when no discount is shown.
        val strikeThroughText = if (discount == 0f) "" else originalLocalPriceText
        return Purchasable(
            text,
            strikeThroughText,
            price.toFloat(),
            originalPrice.toFloat(),
            localPriceCurrencyCode,
            salePriceSku,
            DiscountRounder.round(discount).toInt()
        )
    }
    return null
}

/**
 * Any formatting failure is logged and the server-provided localPriceText is used, which may
 * itself be null.
 */
private fun Course.priceText(value: Double, currency: String): String? = try {
    if (DeviceUtils.isApiAtLeast(Build.VERSION_CODES.N_MR1)) {
        CurrencyFormats.formatterFor(currency).format(value)
    } else {
        CurrencyFormats.legacyFormatterFor(currency).format(value)
    }
} catch (t: Throwable) {
    Timber.d(t, "Failed to format currency [value: $value, currency: $currency]")
    localPriceText
}

/**
 * Example: original 20_000_000, price 15_000_000 gives 0.25; a ratio of 0.05 or 1.0 falls back to
 * the default.
 */
private fun Course.discountPercentage(): Float {
    val price = localPriceAmountMicros
    val originalPrice = originalLocalPriceAmountMicros.toFloat()
    val discountPercentage = (originalPrice - price) / originalPrice
    return DiscountRounder(discountPercentage)
        .takeIf { it.value > MIN_DISCOUNT && it.value < MAX_DISCOUNT }
        .run { this?.value ?: DiscountRounder.DEFAULT_VALUE }
}
