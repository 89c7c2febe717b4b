package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;

/**
 * Instructor area events.
 */
public class InstructorAnalytics extends BaseAnalytics {

    /**
     * Created on first getInstance, under the class lock.
     */
    private static InstructorAnalytics instance;

    public static synchronized InstructorAnalytics getInstance() {
        if (instance == null) {
            instance = new InstructorAnalytics();
        }
        return instance;
    }

    private InstructorAnalytics() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected String getCategory() {
        // Category for every event this class sends.
        return "Instructor";
    }
}
