package com.veltaren.android.data.model.lecture

import android.os.Parcel
import android.os.Parcelable

/**
 * Names one lecture of the curriculum; an id of zero or less names none.
 */
data class LectureUniqueId(val lectureId: Long) : Parcelable {

    /**
     * Zero and negative ids both name no lecture, e.g. LectureUniqueId(0).isNotValid() is true.
     */
    fun isNotValid(): Boolean = lectureId <= 0L

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This one long is all that createFromParcel reads back, so both must change together.
        parcel.writeLong(lectureId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LectureUniqueId> = object : Parcelable.Creator<LectureUniqueId> {
            override fun createFromParcel(source: Parcel): LectureUniqueId = LectureUniqueId(source.readLong())

            override fun newArray(size: Int): Array<LectureUniqueId?> = arrayOfNulls(size)
        }
    }
}
