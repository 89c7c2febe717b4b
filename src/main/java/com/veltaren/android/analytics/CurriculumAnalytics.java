package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;

/**
 * Eagerly created singleton whose constructor injects itself through the application component.
 */
public class CurriculumAnalytics extends BaseAnalytics implements ICurriculumAnalytics {

    /**
     * Initialised at class load, so the application instance and its component must already exist
     * by then.
     */
    private static CurriculumAnalytics instance = new CurriculumAnalytics();

    public static CurriculumAnalytics getInstance() {
        return instance;
    }

    private CurriculumAnalytics() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Empty body: curriculum events are accepted and dropped.
     */
    @Override
    public void logCurriculumEvent(String label) {

    }

}
