package com.veltaren.android.player.exoplayer

import com.veltaren.android.util.loge

/**
 * Logs the throwable only; it is never rethrown.
 */
object WatchProgressErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        loge(t)
    }
}
