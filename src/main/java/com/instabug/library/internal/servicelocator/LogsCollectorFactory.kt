package com.instabug.library.internal.servicelocator

import com.instabug.library.datahub.DataHubController
import com.instabug.library.datahub.DataHubLogsConsumer
import com.instabug.library.logscollection.DefaultDataWatcher

/**
 * The watcher feeds logs into the shared controller from dataHubStoreLazy, not into a new one.
 */
internal object LogsCollectorFactory : () -> Any {

    override fun invoke(): Any {
        // Runs on the same shared ordered executor as the data hub.
        return DefaultDataWatcher(
            CoreServiceLocator.getOrderedExecutor(),
            DataHubLogsConsumer(
                CoreServiceLocator.dataHubStoreLazy.value as DataHubController
            )
        )
    }
}
