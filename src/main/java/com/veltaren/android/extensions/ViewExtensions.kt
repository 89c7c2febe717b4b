package com.veltaren.android.extensions

import android.text.Spanned
import android.text.style.UpdateAppearance
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veltaren.android.legacy.R

/**
 * Returns a [List] of the children in this [ViewGroup].
 */
fun ViewGroup.views(): List<View> =
    (0 until childCount).map(this::getChildAt)

/**
 * Counts only spans that change appearance; a null span array counts as zero.
 */
fun Spanned.spanCount() =
    getSpans(0, length, UpdateAppearance::class.java)?.size ?: 0

/**
 * Determines whether all of the [UpdateAppearance] spans currently applied to [TextView.getText]
 * represent nothing other than the "Edited" label.
 */
fun TextView.hasOnlyEditedSpans(): Boolean {
    val spanned = text as? Spanned
    // Plain text, or text with no appearance spans, has nothing beyond the label.
    if ((spanned?.spanCount() ?: 0) == 0)
        return true
    // Exactly two spans plus the label suffix is taken to mean the label's own styling.
    if ((spanned?.spanCount() ?: 0) == 2 && endsWithEdited()) {
        return true
    }
    return false
}

/**
 * Checks if a given [TextView] contains the "Edited " suffix.
 */
fun TextView.endsWithEdited(): Boolean =
    text.endsWith(context.getString(R.string.edited_reply))

// Returns the text without the trailing "Edited" label, if that label is all that was added to it.
fun TextView.getRawText(): String =
    if (endsWithEdited() && hasOnlyEditedSpans()) {
        // Cuts at the last occurrence of the label, which is the trailing one, so text before it
        // is kept.
        text.subSequence(0, text.lastIndexOf(context.getString(R.string.edited_reply))).toString()
    } else
        text.toString()
