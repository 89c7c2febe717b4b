package com.veltaren.android.interfaces;

import android.view.View;

import com.veltaren.android.dao.model.Course;

/**
 * Implemented by the course landing page, which fills the enrol area once it is inflated.
 */
public interface EnrollContainerListener {
    /**
     * Called after the enrol area's layout is inflated, with its view and the course shown.
     */
    void onEnrollContainerInflated(View view, Course course);
}
