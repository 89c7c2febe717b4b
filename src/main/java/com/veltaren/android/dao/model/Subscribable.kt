package com.veltaren.android.dao.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.veltaren.android.R

/**
 * Singleton price marker for courses offered through subscription; it shows as premium and counts
 * as free.
 */
object Subscribable : CoursePriceInfo, Parcelable {
    override val isSubscribable = true
    override val isFree = true

    override fun getPriceText(context: Context, extended: Boolean): String = context.getString(R.string.premium)

    /**
     * Only one instance exists per process, so identity is the whole equality rule.
     */
    override fun equals(other: Any?) = other === this

    override fun hashCode() = System.identityHashCode(this)

    @JvmField
    val CREATOR: Parcelable.Creator<Subscribable> = object : Parcelable.ClassLoaderCreator<Subscribable> {
        // Nothing is written to the parcel, so reading restores the singleton and identity
        // equality holds.
        override fun createFromParcel(source: Parcel): Subscribable = Subscribable

        override fun createFromParcel(source: Parcel, loader: ClassLoader?): Subscribable = Subscribable

        override fun newArray(size: Int) = arrayOfNulls<Subscribable>(size)
    }
}
