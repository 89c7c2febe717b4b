package com.instabug.library.internal.servicelocator

import com.instabug.library.internal.sdkexperiments.SdkExperimentsManager
import com.instabug.library.internal.sdkexperiments.SdkExperimentsManagersHandler

internal object SdkExperimentsFactory : () -> Any {
    /**
     * Shares the manager held by sdkExperimentsLazy.
     */
    override fun invoke() = SdkExperimentsManagersHandler(
        listOf(CoreServiceLocator.sdkExperimentsLazy.value as SdkExperimentsManager)
    )
}
