package com.instabug.library.internal.servicelocator

import com.instabug.library.tracking.ActivityTracker
import com.instabug.library.tracking.IBGComposeLifeCycleMonitor

internal object ComposeLifeCycleMonitorFactory : () -> Any {
    /**
     * Casts the tracker to ActivityTracker, which ActivityTrackerFactory returns, and reuses the
     * shared capturing proxy.
     */
    override fun invoke() =
        IBGComposeLifeCycleMonitor(
            CoreServiceLocator.activityTrackerLazy.value as ActivityTracker,
            CoreServiceLocator.getReproStepsCapturingProxy()
        )
}
