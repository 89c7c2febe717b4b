package com.instabug.library.internal.servicelocator

import com.instabug.library.visualusersteps.ReproStepsExecutor

internal object ReproStepsExecutorFactory : () -> Any {

    /**
     * Shares the capturing proxy instance held by reproStepsProxyLazy.
     */
    override fun invoke(): Any =
        ReproStepsExecutor(
            CoreServiceLocator.getOrderedExecutor(),
            CoreServiceLocator.getReproStepsCapturingProxy()
        )
}
