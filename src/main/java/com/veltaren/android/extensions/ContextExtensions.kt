@file:JvmName("ContextExtensions")

package com.veltaren.android.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.util.TypedValue
import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes

/**
 * Gets the Activity in the [Context].  This unwraps [ContextWrapper]s to find the activity.
 */
fun Context.toActivity(): Activity {
    // Walks baseContext links until an Activity is reached or a non-wrapper context ends the
    // chain.
    var context: Context = this
    while (context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }

    // Any context not backed by an Activity throws UnsupportedOperationException.
    if (context is Activity) return context

    // No Activity found in the chain of wrapped contexts
    throw UnsupportedOperationException()
}

/**
 * Reads the raw resource value, resolving references, and returns its float without dimension unit
 * conversion.
 */
fun Context.getDimensionFloat(id: Int): Float {
    return TypedValue().apply {
        resources.getValue(id, this, true)
    }.float
}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.getQuantityString(@PluralsRes id: Int, quantity: Int, arg1: Any): String =
    resources.getQuantityString(id, quantity, arg1)

@Suppress("NOTHING_TO_INLINE")
inline fun Context.getQuantityString(@PluralsRes id: Int, quantity: Int, arg1: Any, arg2: Any): String =
    resources.getQuantityString(id, quantity, arg1, arg2)

@Suppress("NOTHING_TO_INLINE")
inline fun Context.getStringArray(@ArrayRes arrayResId: Int): Array<String> = resources.getStringArray(arrayResId)

/**
 * Missing or non-resource entries come back as 0.
 */
fun Context.getResourceIdArray(@ArrayRes arrayResId: Int): IntArray {
    val styledAttributes: TypedArray = resources.obtainTypedArray(arrayResId)
    return IntArray(styledAttributes.length()).apply {
        for (i in 0 until styledAttributes.length()) {
            set(i, styledAttributes.getResourceId(i, 0))
        }
        // The TypedArray is recycled after all ids are copied, so it must not be read afterwards.
        styledAttributes.recycle()
    }
}
