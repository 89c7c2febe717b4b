package com.instabug.library.internal.servicelocator

import com.instabug.library.interactionstracking.UiNodesTransformers

/**
 * Passes the provider itself, not the value, so the transformers are read only when it is invoked.
 */
internal object UiNodesTransformersProvider : () -> UiNodesTransformers {

    override fun invoke() =
        CoreServiceLocator.uiNodesTransformers
}
