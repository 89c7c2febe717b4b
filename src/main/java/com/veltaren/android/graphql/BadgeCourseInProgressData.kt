package com.veltaren.android.graphql

import android.os.Parcel
import android.os.Parcelable

data class BadgeCourseInProgressData(
    val badgeCourses: List<BadgeCourseInProgress>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count is written first because createFromParcel reads it to know how many courses
        // follow.
        out.writeInt(badgeCourses.size)
        badgeCourses.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BadgeCourseInProgressData> {
        /**
         * Reads back in the same order as writeToParcel: the count, then that many courses. A
         * count of zero gives an empty list.
         */
        override fun createFromParcel(parcel: Parcel) = BadgeCourseInProgressData(
            ArrayList<BadgeCourseInProgress>()
                .apply { repeat(parcel.readInt()) { add(BadgeCourseInProgress.CREATOR.createFromParcel(parcel)) } }
        )

        override fun newArray(size: Int): Array<BadgeCourseInProgressData?> = arrayOfNulls(size)
    }
}
