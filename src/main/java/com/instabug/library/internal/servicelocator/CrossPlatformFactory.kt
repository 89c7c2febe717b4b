package com.instabug.library.internal.servicelocator

import com.instabug.library.internal.crossplatform.CrossPlatformProvider

internal object CrossPlatformFactory : () -> Any {
    /**
     * Runs once, through crossPlatformProviderLazy.
     */
    override fun invoke() = CrossPlatformProvider()

}
