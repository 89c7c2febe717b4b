package com.instabug.library.internal.servicelocator

import com.instabug.library.networkv2.authorization.ispx.IspxExperimentsManager

/**
 * Builds the manager that sdkExperimentsLazy caches.
 */
internal object IspxAuthorizationFactory : () -> Any {

    override fun invoke() = IspxExperimentsManager()
}
