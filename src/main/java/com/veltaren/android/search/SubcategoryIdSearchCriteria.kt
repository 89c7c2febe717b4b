package com.veltaren.android.search

import android.os.Parcel
import android.os.Parcelable

/**
 * A course search narrowed to one subcategory; [name] is the subcategory's title shown with the
 * results.
 */
data class SubcategoryIdSearchCriteria(val id: Long, val name: String) : SearchCriteria() {

    /**
     * Only the id is sent; name is for display.
     */
    override val params: Map<String, String>
        get() = mapOf("subcategory_id" to id.toString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // createFromParcel reads in the same order: id, then name.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubcategoryIdSearchCriteria> {
            // A null name read back becomes an empty string.
            override fun createFromParcel(parcel: Parcel) =
                SubcategoryIdSearchCriteria(parcel.readLong(), parcel.readString() ?: "")

            override fun newArray(size: Int): Array<SubcategoryIdSearchCriteria?> = arrayOfNulls(size)
        }
    }
}
