package com.veltaren.android.discover.browse.data

import android.os.Parcel
import android.os.Parcelable

import com.veltaren.android.search.SearchCriteria

/**
 * Like the other criteria but with no id, so its parcel begins with the search criteria.
 */
data class InvalidBrowseCriteria(
    override val searchCriteria: SearchCriteria,
    val context: String,
    val sourceScreen: String
) : BrowseCriteria(), Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<InvalidBrowseCriteria> {
            override fun createFromParcel(parcel: Parcel): InvalidBrowseCriteria {
                // Reads in the same order writeToParcel writes: search criteria, context, source
                // screen.
                return InvalidBrowseCriteria(
                    parcel.readParcelable(InvalidBrowseCriteria::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<InvalidBrowseCriteria?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    /**
     * Keep in step with createFromParcel; there is no id field to write first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(searchCriteria, flags)
        parcel.writeString(context)
        parcel.writeString(sourceScreen)
    }
}
