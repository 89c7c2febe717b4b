package com.veltaren.android.commonui

/**
 * A screen state with loading and error flags.
 */
interface BaseState {
    /**
     * The four flags are set separately; nothing here makes them exclusive.
     */
    fun setLoading(value: Boolean)

    fun setRetryableError(value: Boolean)

    fun setAnyError(value: Boolean)

    fun setUnrecoverableError(value: Boolean)
}
