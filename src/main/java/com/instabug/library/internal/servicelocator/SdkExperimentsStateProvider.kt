package com.instabug.library.internal.servicelocator

import com.instabug.library.internal.sdkexperiments.SdkExperimentsManager

internal object SdkExperimentsStateProvider : () -> Any {
    /**
     * Cached by its lazy, so the strategy is read only once.
     */
    override fun invoke() =
        (CoreServiceLocator.sdkExperimentsLazy.value as SdkExperimentsManager).getRollOutStrategy()

}
