package com.instabug.library.internal.servicelocator

import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.visualusersteps.ReproStepsCapturingProxyImpl
import com.instabug.library.visualusersteps.VisualUserStepsCollector

internal object ReproStepsCapturerFactory : () -> Any {
    override fun invoke(): Any {
        // Separate from getOrderedExecutor; it is used only by the collector.
        val orderedSingleThreadExecutor = PoolProvider.getOrderedSingleThreadExecutor()

        return ReproStepsCapturingProxyImpl(
            VisualUserStepsCollector.getInstance(orderedSingleThreadExecutor),
            CoreServiceLocator.getOrderedExecutor()
        )
    }
}
