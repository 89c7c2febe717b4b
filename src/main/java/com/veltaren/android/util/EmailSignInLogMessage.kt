package com.veltaren.android.util

/**
 * FailureWithErrorCode and FailureWithoutErrorCode messages end in a separator so callers can
 * append details, such as an error code.
 */
sealed class EmailSignInLogMessage(val message: String) {
    object Success : EmailSignInLogMessage(message = "email sign in success")
    object FailureWithErrorCode : EmailSignInLogMessage(message = "email sign in failure: ")
    object FailureWithoutErrorCode : EmailSignInLogMessage(message = "email sign in failure: generic, ")
}
