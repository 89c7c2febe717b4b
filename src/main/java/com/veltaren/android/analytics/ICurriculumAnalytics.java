package com.veltaren.android.analytics;

/**
 * Single hook for curriculum events keyed by a label.
 */
public interface ICurriculumAnalytics {

    void logCurriculumEvent(String label);
}
