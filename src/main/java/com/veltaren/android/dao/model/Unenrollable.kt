package com.veltaren.android.dao.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.veltaren.android.R

/**
 * Singleton price marker for courses that cannot be enrolled in from the app.
 */
object Unenrollable : CoursePriceInfo, Parcelable {
    override val isEnrollable = false

    override fun getPriceText(context: Context, extended: Boolean): String = context.getString(R.string.web_exclusive)

    /**
     * Identity equality is enough because only this one instance ever exists.
     */
    override fun equals(other: Any?) = other === this

    override fun hashCode() = System.identityHashCode(this)

    @JvmField
    val CREATOR: Parcelable.Creator<Unenrollable> = object : Parcelable.ClassLoaderCreator<Unenrollable> {
        // Unparceling returns the existing object, so no second instance can appear.
        override fun createFromParcel(source: Parcel): Unenrollable = Unenrollable

        override fun createFromParcel(source: Parcel, loader: ClassLoader?): Unenrollable = Unenrollable

        override fun newArray(size: Int) = arrayOfNulls<Unenrollable>(size)
    }
}
