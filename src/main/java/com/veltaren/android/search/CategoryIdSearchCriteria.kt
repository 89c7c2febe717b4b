package com.veltaren.android.search

import android.os.Parcel
import android.os.Parcelable

/**
 * A course search narrowed to one category.
 */
data class CategoryIdSearchCriteria(val id: Long) : SearchCriteria() {

    /**
     * The id goes to the server as a decimal string, e.g. 288 becomes "288".
     */
    override val params: Map<String, String>
        get() = mapOf("category_id" to id.toString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the id is written, and createFromParcel reads it back in the same order.
        parcel.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryIdSearchCriteria> {
            override fun createFromParcel(parcel: Parcel) = CategoryIdSearchCriteria(parcel.readLong())

            override fun newArray(size: Int): Array<CategoryIdSearchCriteria?> = arrayOfNulls(size)
        }
    }
}
