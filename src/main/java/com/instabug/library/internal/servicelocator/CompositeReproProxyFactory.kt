package com.instabug.library.internal.servicelocator

import com.instabug.library.visualusersteps.CompositeReproCapturingProxy
import com.instabug.library.visualusersteps.ReproCapturingProxy
import com.instabug.library.visualusersteps.ReproScreenshotsCapturingProxy

internal object CompositeReproProxyFactory : () -> Any {

    override fun invoke(): Any {
        // The list is steps proxy first, then manual screenshots proxy.
        return CompositeReproCapturingProxy(
            listOf<ReproCapturingProxy>(
                CoreServiceLocator.getReproStepsCapturingProxy(),
                CoreServiceLocator.manualReproProxyLazy.value as ReproScreenshotsCapturingProxy
            )
        )
    }
}
