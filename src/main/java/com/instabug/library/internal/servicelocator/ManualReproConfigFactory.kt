package com.instabug.library.internal.servicelocator

import com.instabug.library.visualusersteps.manual.configuration.ManualReproConfigurationProviderImpl

internal object ManualReproConfigFactory : () -> Any {

    /**
     * Runs once, through manualConfigLazy.
     */
    override fun invoke(): Any {
        return ManualReproConfigurationProviderImpl()
    }
}
