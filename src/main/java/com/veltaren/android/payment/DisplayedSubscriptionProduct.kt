package com.veltaren.android.payment

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable value holding the display strings and offer tokens for a monthly/yearly subscription
 * choice; every field is non-null.
 */
class DisplayedSubscriptionProduct(
    val isTrial: Boolean,
    val monthlyFormattedPrice: String,
    val yearlyFormattedPrice: String,
    val monthlyFormattedPriceFromYearly: String,
    val monthlyOfferToken: String,
    private val yearlyOfferToken: String,
    private val trialEndDate: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Boolean is written as an int (1 or 0) so it reads back with readInt() != 0.
            writeInt(if (isTrial) 1 else 0)
            writeString(monthlyFormattedPrice)
            writeString(yearlyFormattedPrice)
            writeString(monthlyFormattedPriceFromYearly)
            writeString(monthlyOfferToken)
            writeString(yearlyOfferToken)
            // Field order here must match the read order in createFromParcel exactly; reordering
            // or inserting a write shifts every later field.
            writeString(trialEndDate)
        }

    }

    /**
     * Compares all seven fields, including the private tokens and trial end date, so two products
     * that differ only in an offer token are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayedSubscriptionProduct) return false

        if (isTrial != other.isTrial) return false
        if (monthlyFormattedPrice != other.monthlyFormattedPrice) return false
        if (yearlyFormattedPrice != other.yearlyFormattedPrice) return false
        if (monthlyFormattedPriceFromYearly != other.monthlyFormattedPriceFromYearly) return false
        if (monthlyOfferToken != other.monthlyOfferToken) return false
        if (yearlyOfferToken != other.yearlyOfferToken) return false
        if (trialEndDate != other.trialEndDate) return false

        return true
    }

    /**
     * Uses the same fields as equals, combined with the usual 31 multiplier, so equal objects
     * always hash equally.
     */
    override fun hashCode(): Int {
        var result = isTrial.hashCode()
        result = 31 * result + monthlyFormattedPrice.hashCode()
        result = 31 * result + yearlyFormattedPrice.hashCode()
        result = 31 * result + monthlyFormattedPriceFromYearly.hashCode()
        result = 31 * result + monthlyOfferToken.hashCode()
        result = 31 * result + yearlyOfferToken.hashCode()
        result = 31 * result + trialEndDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "DisplayedSubscriptionProduct(isTrial=$isTrial, monthlyFormattedPrice=$monthlyFormattedPrice, yearlyFormattedPrice=$yearlyFormattedPrice, monthlyFormattedPriceFromYearly=$monthlyFormattedPriceFromYearly, monthlyOfferToken=$monthlyOfferToken, yearlyOfferToken=$yearlyOfferToken, trialEndDate=$trialEndDate)"
    }

    companion object CREATOR : Parcelable.Creator<DisplayedSubscriptionProduct> {
        override fun createFromParcel(parcel: Parcel): DisplayedSubscriptionProduct {
            return parcel.run {
                // Reads in write order; the !! asserts fail if a null string was parcelled, which
                // writeToParcel never does for these non-null fields.
                return DisplayedSubscriptionProduct(
                        readInt() != 0,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!)
            }

        }

        override fun newArray(size: Int): Array<DisplayedSubscriptionProduct?> {
            return arrayOfNulls(size)
        }
    }

}
