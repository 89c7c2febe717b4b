package com.instabug.library.internal.servicelocator

import com.instabug.library.tracking.ActivityLifeCycleMonitor
import com.instabug.library.tracking.ActivityTracker

internal object LifeCycleMonitorFactory : () -> Any {
    /**
     * Shares the same ActivityTracker instance as ComposeLifeCycleMonitorFactory.
     */
    override fun invoke() = ActivityLifeCycleMonitor(CoreServiceLocator.activityTrackerLazy.value as ActivityTracker)
}
