package com.veltaren.android.dao.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.veltaren.android.data.util.PriceDefaults

/**
 * Price state of a course; every property defaults to the state of a course that is enrollable but
 * not free, purchasable, subscribable or enrolled.
 */
interface CoursePriceInfo : Parcelable {

    /**
     * Returns true if the course is enrollable with one of the enrollment methods.
     */
    open val isEnrollable: Boolean
        get() = true

    /**
     * Returns true if the course's price is zero.
     */
    open val isFree: Boolean
        get() = false

    /**
     * Returns true if the course is purchasable.
     */
    open val isPurchasable: Boolean
        get() = false

    /**
     * Returns true if the course is subscribable.
     */
    open val isSubscribable: Boolean
        get() = false

    /**
     * Returns true if user has already enrolled into the course.
     */
    open val isEnrolled: Boolean
        get() = false

    /**
     * Returns the price of the course.
     *
     * @return the price of the course
     */
    open val priceText: String?
        get() = null

    /**
     * Returns the price of the course.
     *
     * @param context the Context
     * @return the price of the course
     */
    fun getPriceText(context: Context, extended: Boolean = false): String?

    /**
     * @return the original price of the course without any discounts applied
     */
    open val strikeThroughPriceText: String?
        get() = null

    /**
     * Returns the amount the course costs.
     */
    open val priceValue: Float
        get() = PriceDefaults.DEFAULT_VALUE

    /**
     * @return the original amount the course costs, without any discounts applied
     */
    open val originalValue: Float
        get() = PriceDefaults.DEFAULT_VALUE

    /**
     * @return the price currency code, or `null` if there is none.
     */
    open val currencyCode: String?
        get() = null

    /**
     * @return the course's sku
     */
    open val sku: String?
        get() = null

    /**
     * @return how much the price is discounted, if at all
     */
    open val discountRatio: Int
        get() = 0

    /**
     * Default parceling writes nothing, so stateless implementations rely on their CREATOR
     * returning a fixed instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        /**
         * The price state of a course loaded by the main version, from the price fields the server
         * sent with it.
         */
        @JvmStatic
        fun of(course: Course): CoursePriceInfo {
            val priceText = course.localPriceText
            return when {
                course.isMyCourse == true -> Enrolled
                course.isPaid != true -> Free
                priceText != null -> Purchasable(
                    priceText,
                    course.originalPriceText,
                    (course.localPriceAmountMicros ?: 0L) / PRICE_MICROS,
                    PriceDefaults.DEFAULT_VALUE,
                    course.localPriceCurrencyCode,
                    course.sku,
                    course.discountPercent ?: 0
                )
                else -> Unenrollable
            }
        }

        private const val PRICE_MICROS = 1_000_000f
    }
}
