package com.veltaren.android.dao.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.veltaren.android.R

/**
 * Stateless singleton; unparceling always yields this same instance, so equality by identity is
 * enough.
 */
object Free : CoursePriceInfo {

    @JvmField val CREATOR: Parcelable.Creator<Free> = object : Parcelable.ClassLoaderCreator<Free> {
        override fun createFromParcel(source: Parcel): Free = Free

        override fun createFromParcel(source: Parcel, loader: ClassLoader?): Free = Free

        override fun newArray(size: Int): Array<Free?> = arrayOfNulls(size)
    }

    /**
     * Shows the free string resource whatever the extended flag.
     */
    override fun getPriceText(context: Context, extended: Boolean): String = context.getString(R.string.free)

    override fun equals(other: Any?) = other === this

    override fun hashCode() = System.identityHashCode(this)

    override val isFree: Boolean
        get() = true
}
