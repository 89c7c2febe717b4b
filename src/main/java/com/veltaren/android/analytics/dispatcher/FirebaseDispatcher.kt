package com.veltaren.android.analytics.dispatcher

import com.veltaren.android.util.UnspecifiedException
import kotlin.text.Regex
import timber.log.Timber

fun sanitizeEventName(str: String, regex: Regex): String {
    // An empty or non-letter start is only logged; the name is still sanitized and returned.
    if (str.isEmpty() || !str[0].isLetter()) {
        Timber.d(UnspecifiedException(), "sending an event to Firebase that doesn't start with letter: $str")
    }

    //replace blank spaces
    val str = str.replace(' ','_')

    // Spaces become underscores first, so the regex never removes them.
    return str.replace(regex, "")
}
