@file:JvmName("UserExtensions")

package com.veltaren.android.extensions

import com.veltaren.android.instructor.core.model.MinimalUser
import com.veltaren.android.dao.model.User
import com.veltaren.android.helper.Constants
import com.veltaren.android.util.SecurePreferences

fun User.toMinimalUser() = MinimalUser(id, title, initials, image100x100)

/**
 * True whenever a non-blank locale is stored under the key for the current anonymous state.
 */
val User.useSubtitles: Boolean
    get() = !subtitleLocale.isNullOrBlank()

// Anonymous and signed-in users keep their subtitle locale under separate keys.
var User.subtitleLocale: String?
    get() {
        // The key is picked on every read, so changing isAnonymous switches which stored locale is
        // seen.
        val key = if (isAnonymous) Constants.ANONYMOUS_SUBTITLE_LOCALE_KEY else Constants.SUBTITLE_LOCALE_KEY
        return SecurePreferences.getInstance().getRawString(
            key
        )
    }
    set(locale) {
        val key = if (isAnonymous) Constants.ANONYMOUS_SUBTITLE_LOCALE_KEY else Constants.SUBTITLE_LOCALE_KEY
        // Writes only the key for the current state, leaving the other user kind's value
        // untouched.
        SecurePreferences.getInstance().putObject(key, locale)
    }
