package com.veltaren.android.dao.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.veltaren.android.R

/**
 * Stateless singleton; CREATOR always returns this same instance, so identity equality holds
 * across parceling.
 */
object Enrolled : CoursePriceInfo {

    @JvmField val CREATOR: Parcelable.Creator<Enrolled> = object : Parcelable.ClassLoaderCreator<Enrolled> {
        override fun createFromParcel(source: Parcel): Enrolled = Enrolled

        override fun createFromParcel(source: Parcel, loader: ClassLoader?): Enrolled = Enrolled

        override fun newArray(size: Int): Array<Enrolled?> = arrayOfNulls(size)
    }

    /**
     * Text comes from the enrolled string resource; extended is ignored.
     */
    override fun getPriceText(context: Context, extended: Boolean): String = context.getString(R.string.enrolled)

    override fun equals(other: Any?) = other === this

    override fun hashCode(): Int = System.identityHashCode(this)

    /**
     * An enrolled course is never offered for enrollment again.
     */
    override val isEnrollable: Boolean
        get() = false

    override val isEnrolled: Boolean
        get() = true
}
