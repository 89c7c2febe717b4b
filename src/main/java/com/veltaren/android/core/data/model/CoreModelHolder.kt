package com.veltaren.android.core.data.model

import java.util.concurrent.atomic.AtomicLong

/**
 * Ids of the screens that keep models for each other (a screen hands its id to the screen it
 * opens, which copies what the first one held).
 */
object CoreModelHolder {

    /**
     * The id of no screen.
     */
    const val DEFAULT_SCREEN_ID = -1L

    /**
     * Hands out new screen ids.
     */
    @JvmStatic
    val idCounter = AtomicLong(0L)
}
