package com.veltaren.android.diagnostics

import com.veltaren.android.dao.model.User

/**
 * The user's side of playback diagnostics: the id diagnostics are filed under and the caption
 * language in use.
 */
object DiagnosticsUtil {

    /** The user's id ("0" for a user who is not signed in). */
    @JvmStatic
    fun getUserId(user: User?): String =
        if (user == null || user.isAnonymous) "0" else user.id?.toString() ?: "0"

    /** Remembers the caption language the user picked (null: captions off). */
    @JvmStatic
    fun setCaptionLocale(user: User?, locale: String?) {
        // A null user is skipped with no error. A null locale sets the stored choice to null.
        user?.subtitleLocale = locale
    }
}
