package com.instabug.library.internal.servicelocator

import com.instabug.library.datahub.DataStoreLogsCollector
import com.instabug.library.datahub.HubDataStore
import com.instabug.library.logscollection.CompositeLogsCollector

internal object LogsCollectorsProviderFactory : () -> Any {

    override fun invoke(): Any {
        // Wraps only the source store.
        return CompositeLogsCollector.create(
            DataStoreLogsCollector(
                CoreServiceLocator.dataHubSourceLazy.value as HubDataStore
            )
        )

    }

}
