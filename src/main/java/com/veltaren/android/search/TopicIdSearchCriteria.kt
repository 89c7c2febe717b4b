package com.veltaren.android.search

import android.os.Parcel
import android.os.Parcelable

/**
 * A course search narrowed to one topic.
 */
data class TopicIdSearchCriteria(val id: Long) : SearchCriteria() {

    /**
     * A topic is sent to the server as label_id.
     */
    override val params: Map<String, String>
        get() = mapOf("label_id" to id.toString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the id is written, and it is read back the same way.
        parcel.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicIdSearchCriteria> {
            override fun createFromParcel(parcel: Parcel) = TopicIdSearchCriteria(parcel.readLong())

            override fun newArray(size: Int): Array<TopicIdSearchCriteria?> = arrayOfNulls(size)
        }
    }
}
