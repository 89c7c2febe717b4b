package com.instabug.library.internal.servicelocator

import com.instabug.library.datahub.DataHubSource
import com.instabug.library.datahub.DataStoreLimitProvider

internal object DataHubStoreFactory : () -> Any {
    override fun invoke(): Any {
        // Base limit of 1000 entries, passed to the constraints applier along with the device
        // performance class.
        return DataHubSource(
            CoreServiceLocator.getOrderedExecutor(),
            DataStoreLimitProvider(
                1000,
                CoreServiceLocator.getLimitConstraintsApplier()
            )
        )

    }
}
