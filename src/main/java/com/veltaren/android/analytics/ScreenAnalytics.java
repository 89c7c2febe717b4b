package com.veltaren.android.analytics;

import javax.inject.Inject;

/**
 * Analytics of the screens a user views; the screens' injectors hold it for their screen events.
 */
public class ScreenAnalytics {

    /**
     * The empty constructor is here only so the injector can build and supply instances.
     */
    @Inject
    public ScreenAnalytics() {
    }
}
