package com.instabug.library.internal.servicelocator

import com.instabug.library.Instabug
import com.instabug.library.networkDiagnostics.caching.NetworkDiagnosticsCache
import com.instabug.library.networkDiagnostics.configuration.NetworkDiagnosticsConfigurationProvider
import com.instabug.library.networkDiagnostics.manager.NetworkDiagnosticsManager
import com.instabug.library.util.threading.PoolProvider

internal object NetworkDiagnosticsManagerFactory : () -> Any {
    override fun invoke(): Any {
        // Takes three executors: ordered, scheduled and main. The cache resolves the application
        // context lazily through a function reference.
        return NetworkDiagnosticsManager(
            CoreServiceLocator.getOrderedExecutor(),
            NetworkDiagnosticsConfigurationProvider(),
            NetworkDiagnosticsCache(
                Instabug::getApplicationContext
            ),
            PoolProvider.getInstance().scheduledExecutor,
            PoolProvider.getInstance().mainExecutor
        )
    }
}
