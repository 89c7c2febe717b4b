package com.veltaren.android.instructor.core.model

import android.os.Parcel
import android.os.Parcelable

open class MinimalCourse(val id: Long, val title: String?) : Parcelable {
    /**
     * Fields must be read in the same order writeToParcel writes them: id first, then the nullable
     * title.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinimalCourse> = object : Parcelable.ClassLoaderCreator<MinimalCourse> {
            // The class loader is ignored because both fields are primitives or strings.
            override fun createFromParcel(source: Parcel, loader: ClassLoader?) = MinimalCourse(source)

            override fun createFromParcel(source: Parcel) = MinimalCourse(source)

            override fun newArray(size: Int): Array<MinimalCourse?> = arrayOfNulls(size)
        }
    }
}
