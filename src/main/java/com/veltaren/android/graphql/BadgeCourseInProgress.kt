package com.veltaren.android.graphql

import android.os.Parcel
import android.os.Parcelable

/**
 * A course of a badge that the user has started: the fields of a badge-class enrolment
 * (experiment/BadgeClassEnrollmentsByBadgeClassIdQuery: the course's id, title, image and
 * instructors, and the completion percentage), kept in a Parcel by BadgeCourseInProgressData.
 */
data class BadgeCourseInProgress(
    val id: String,
    val title: String?,
    val imageUrl: String?,
    val instructors: List<String>,
    val completionPercentage: Double
) : Parcelable {
    /**
     * The parcel holds no file descriptors, so this returns 0.
     */
    override fun describeContents() = 0

    /**
     * The write order here is the read order in createFromParcel, so both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(imageUrl)
        out.writeStringList(instructors)
        out.writeDouble(completionPercentage)
    }

    /**
     * A null id read back from the parcel becomes an empty string, because id is non-null.
     */
    companion object CREATOR : Parcelable.Creator<BadgeCourseInProgress> {
        // Reads the fields in the order writeToParcel writes them.
        override fun createFromParcel(parcel: Parcel) = BadgeCourseInProgress(
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            ArrayList<String>().also { parcel.readStringList(it) },
            parcel.readDouble()
        )

        override fun newArray(size: Int): Array<BadgeCourseInProgress?> = arrayOfNulls(size)
    }
}
