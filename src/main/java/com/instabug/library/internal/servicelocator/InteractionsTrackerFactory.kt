package com.instabug.library.internal.servicelocator

import com.instabug.library.interactionstracking.InteractionsTracker

/**
 * The tracker gets a provider and reads the transformers only when it calls that provider.
 */
internal object InteractionsTrackerFactory : () -> Any {

    override fun invoke() = InteractionsTracker(UiNodesTransformersProvider)

}
