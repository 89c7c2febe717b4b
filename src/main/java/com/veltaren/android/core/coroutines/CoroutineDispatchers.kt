package com.veltaren.android.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app's coroutines run on.
 */
object CoroutineDispatchers {

    @JvmStatic
    val main: CoroutineDispatcher
        get() = Dispatchers.Main
}
