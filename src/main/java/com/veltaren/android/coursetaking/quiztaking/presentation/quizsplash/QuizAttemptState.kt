package com.veltaren.android.coursetaking.quiztaking.presentation.quizsplash

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the user stands with a quiz: not yet asked, never started, an attempt under way, or an
 * attempt finished. The attempt states carry the attempt's id.
 */
sealed class QuizAttemptState : Parcelable {
    /**
     * No state holds file descriptors, so every state reports 0.
     */
    override fun describeContents(): Int = 0
}

object NotFetched : QuizAttemptState() {
    /**
     * Nothing is written for an object state. Reading it back gives the same object, so `is`
     * checks and equality still hold after parcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    @JvmField
    val CREATOR = object : Parcelable.Creator<NotFetched> {
        override fun createFromParcel(parcel: Parcel): NotFetched = NotFetched
        override fun newArray(size: Int): Array<NotFetched?> = arrayOfNulls(size)
    }
}

object NotStarted : QuizAttemptState() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    @JvmField
    val CREATOR = object : Parcelable.Creator<NotStarted> {
        override fun createFromParcel(parcel: Parcel): NotStarted = NotStarted
        override fun newArray(size: Int): Array<NotStarted?> = arrayOfNulls(size)
    }
}

data class InProgress(val attemptId: Long) : QuizAttemptState() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the attempt id is parcelled, and createFromParcel reads exactly that one long.
        parcel.writeLong(attemptId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InProgress> {
            override fun createFromParcel(parcel: Parcel): InProgress = InProgress(parcel.readLong())
            override fun newArray(size: Int): Array<InProgress?> = arrayOfNulls(size)
        }
    }
}

data class Complete(val attemptId: Long) : QuizAttemptState() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attemptId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Complete> {
            override fun createFromParcel(parcel: Parcel): Complete = Complete(parcel.readLong())
            override fun newArray(size: Int): Array<Complete?> = arrayOfNulls(size)
        }
    }
}
