package com.veltaren.android.analytics.eventtracking.eventsV2.nativepersonalplan

/**
 * Strips every dollar sign, anywhere in the string, not just a prefix.
 */
fun String.removeDollarSigns(): String {
    return this.replace("$", "")
}
