package com.veltaren.android.instructor.core.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class MinimalUser(
        val id: Long,
        val title: String?,
        val initials: String?,
        @JsonProperty("image_100x100")
        val imageUrl: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel: id, title, initials,
     * imageUrl.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(initials)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<MinimalUser> {
        override fun createFromParcel(parcel: Parcel) = MinimalUser(
                parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        /**
         * Entries start null and are filled by the caller.
         */
        override fun newArray(size: Int) = arrayOfNulls<MinimalUser>(size)
    }
}
