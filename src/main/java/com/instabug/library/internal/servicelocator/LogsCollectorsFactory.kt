package com.instabug.library.internal.servicelocator

import com.instabug.library.datahub.DataStoreLogsCollector
import com.instabug.library.datahub.HubDataStore
import com.instabug.library.logscollection.CompositeLogsCollector

internal object LogsCollectorsFactory : () -> Any {

    /**
     * Wraps only the queue store.
     */
    override fun invoke(): Any =
        CompositeLogsCollector.create(
            DataStoreLogsCollector(
                CoreServiceLocator.dataHubQueueLazy.value as HubDataStore
            )
        )

}
