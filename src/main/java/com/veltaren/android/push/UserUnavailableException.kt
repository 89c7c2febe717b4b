package com.veltaren.android.push

/**
 * Exception thrown whenever a user isn't available (yet?) in the app.
 */
internal class UserUnavailableException : Exception()
