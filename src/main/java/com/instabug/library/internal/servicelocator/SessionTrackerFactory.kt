package com.instabug.library.internal.servicelocator

import com.instabug.library.tracking.SessionTracker

internal object SessionTrackerFactory : () -> Any {

    /**
     * Runs once, through sessionTrackerLazy.
     */
    override fun invoke() = SessionTracker()

}
