package com.instabug.library.internal.servicelocator

import com.instabug.library.tracking.ActivityTracker

internal object ActivityTrackerFactory : () -> Any {
    /**
     * Every reader shares this one tracker through activityTrackerLazy.
     */
    override fun invoke() = ActivityTracker()
}
