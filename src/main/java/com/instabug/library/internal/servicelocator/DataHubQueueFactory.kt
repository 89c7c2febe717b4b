package com.instabug.library.internal.servicelocator

import com.instabug.library.datahub.DataHubQueue
import com.instabug.library.datahub.DataStoreLimitProvider

internal object DataHubQueueFactory : () -> Any {
    override fun invoke(): Any {
        // Base limit of 100 entries, one tenth of the source store's limit.
        return DataHubQueue(
            CoreServiceLocator.getOrderedExecutor(),
            DataStoreLimitProvider(
                100,
                CoreServiceLocator.getLimitConstraintsApplier()
            )
        )
    }
}
