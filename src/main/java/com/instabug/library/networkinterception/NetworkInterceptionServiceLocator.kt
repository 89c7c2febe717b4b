package com.instabug.library.networkinterception

import com.instabug.library.internal.sharedpreferences.PreferencePropertyFactory
import com.instabug.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import com.instabug.library.networkinterception.config.NetworkInterceptionConfigurationProviderImpl

internal object NetworkInterceptionServiceLocator {

    /**
     * Created on first request so the provider and its preferences are not touched earlier.
     */
    private val configurationProviderLazy: Lazy<IBGNetworkInterceptionConfigurationProvider> = lazy {
        NetworkInterceptionConfigurationProviderImpl(
            PreferencePropertyFactory()
        )
    }

    fun getConfigurationProvider(): IBGNetworkInterceptionConfigurationProvider =
        configurationProviderLazy.value
}
