package com.veltaren.android.discover.browse.data

import android.os.Parcel
import android.os.Parcelable

import com.veltaren.android.search.SearchCriteria

/**
 * The fields are written and read in the same order: id, search criteria, context, source screen.
 */
data class TopicBrowseCriteria(
    val topicId: Long,
    override val searchCriteria: SearchCriteria,
    val context: String,
    val sourceScreen: String
) : BrowseCriteria(), Parcelable {
    /**
     * The argument names the browse screen creates the criteria with ([criteria] is the search
     * criteria).
     */
    constructor(
        criteria: SearchCriteria,
        topicId: Long,
        context: String,
        sourceScreen: String
    ) : this(topicId, criteria, context, sourceScreen)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TopicBrowseCriteria> {
            override fun createFromParcel(parcel: Parcel): TopicBrowseCriteria {
                return TopicBrowseCriteria(
                    parcel.readLong(),
                    parcel.readParcelable(TopicBrowseCriteria::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TopicBrowseCriteria?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    /**
     * Any change to this order must be matched in createFromParcel or the fields are read back
     * shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(topicId)
        parcel.writeParcelable(searchCriteria, flags)
        parcel.writeString(context)
        parcel.writeString(sourceScreen)
    }
}
