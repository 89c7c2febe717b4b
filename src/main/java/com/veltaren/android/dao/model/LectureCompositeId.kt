package com.veltaren.android.dao.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * Identifies a lecture by its course and lecture ids. Both default to 0.
 */
data class LectureCompositeId(val courseId: Long = 0L, val lectureId: Long = 0L) : Parcelable, Serializable {

    /**
     * Built on first use and cached. For courseId 12 and lectureId 34, toString gives "12-34".
     */
    private val stringValue by lazy { "$courseId-$lectureId" }

    /**
     * Reads courseId and then lectureId, the same order writeToParcel writes them. Changing one
     * order without the other swaps the ids.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong())

    override fun toString(): String = stringValue

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(courseId)
        parcel.writeLong(lectureId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LectureCompositeId> = object : Parcelable.ClassLoaderCreator<LectureCompositeId> {
            override fun createFromParcel(source: Parcel): LectureCompositeId {
                return LectureCompositeId(source)
            }

            override fun newArray(size: Int): Array<LectureCompositeId?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel, loader: ClassLoader?): LectureCompositeId {
                return LectureCompositeId(source)
            }
        }
    }
}
