package com.veltaren.android.helper

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread: posts a runnable to the main looper's queue (after the current message).
 */
object Handlers {
    /**
     * Built on the first post; callers on any thread reach the same main queue.
     */
    private val main: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(runnable: Runnable) {
        main.post(runnable)
    }
}
