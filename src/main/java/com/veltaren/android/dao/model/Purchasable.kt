package com.veltaren.android.dao.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * Price state of a paid course, holding formatted text, numeric values, currency, sku and rounded
 * discount.
 */
class Purchasable : CoursePriceInfo {
    override val discountRatio: Int
    override val currencyCode: String?
    override val priceText: String
    override val strikeThroughPriceText: String?
    override val priceValue: Float
    override val originalValue: Float
    override val sku: String?

    constructor(
        priceText: String,
        strikeThroughPriceText: String?,
        priceValue: Float,
        originalValue: Float,
        currencyCode: String?,
        sku: String?,
        discountRatio: Int
    ) {
        this.priceText = priceText
        this.strikeThroughPriceText = strikeThroughPriceText
        this.priceValue = priceValue
        this.originalValue = originalValue
        this.currencyCode = currencyCode
        this.sku = sku
        this.discountRatio = discountRatio
    }

    /**
     * Field order must match writeToParcel exactly; priceText is asserted non-null because it is
     * always written from a non-null value.
     */
    constructor(parcel: Parcel, loader: ClassLoader?) {
        priceText = parcel.readString()!!
        strikeThroughPriceText = parcel.readString()
        priceValue = parcel.readFloat()
        originalValue = parcel.readFloat()
        currencyCode = parcel.readString()
        sku = parcel.readString()
        discountRatio = parcel.readInt()
    }

    /**
     * Equality compares only priceText and strikeThroughPriceText, so instances differing in
     * value, currency, sku or discount are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false
        other as Purchasable
        if (priceText != other.priceText) return false
        return if (strikeThroughPriceText != other.strikeThroughPriceText) false else true
    }

    /**
     * Hash uses the same two fields as equals to keep the two consistent.
     */
    override fun hashCode(): Int {
        var result = priceText.hashCode()
        result = 31 * result + (strikeThroughPriceText?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns the preformatted text; context and extended are not used.
     */
    override fun getPriceText(context: Context, extended: Boolean): String = priceText

    override val isPurchasable: Boolean
        get() = true

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the order the parcel constructor reads them; changing one side requires
     * changing the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(priceText)
        parcel.writeString(strikeThroughPriceText)
        parcel.writeFloat(priceValue)
        parcel.writeFloat(originalValue)
        parcel.writeString(currencyCode)
        parcel.writeString(sku)
        parcel.writeInt(discountRatio)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Purchasable> = object : Parcelable.ClassLoaderCreator<Purchasable> {
            // The class loader is passed through but not used when reading.
            override fun createFromParcel(source: Parcel, loader: ClassLoader?): Purchasable? {
                return Purchasable(source, loader)
            }

            override fun createFromParcel(source: Parcel): Purchasable? {
                return Purchasable(source, null)
            }

            override fun newArray(size: Int): Array<Purchasable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
