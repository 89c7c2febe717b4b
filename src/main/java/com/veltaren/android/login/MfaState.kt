package com.veltaren.android.login

import com.veltaren.android.commonui.BaseState

/**
 * The loading and error flags are mutable through the BaseState setters, while the code flags are
 * fixed at construction.
 */
data class MfaState(
    @JvmField var isLoading: Boolean = false,
    @JvmField var hasRetryableError: Boolean = false,
    @JvmField var hasUnrecoverableError: Boolean = false,
    @JvmField var hasAnyError: Boolean = false,

    @JvmField val enteredCodeInvalid: Boolean = false,
    @JvmField val reachedMaxAttempts: Boolean = false,
) : BaseState {
    override fun setLoading(value: Boolean) {
        isLoading = value
    }

    override fun setRetryableError(value: Boolean) {
        hasRetryableError = value
    }

    /**
     * Set independently, so it is never derived from the other error flags.
     */
    override fun setAnyError(value: Boolean) {
        hasAnyError = value
    }

    override fun setUnrecoverableError(value: Boolean) {
        hasUnrecoverableError = value
    }
}
