package com.veltaren.android.legacy;

/**
 * Declares no setters, so callers can only rely on the plain model type and not on any chainable
 * property here.
 */
public interface AboutCourseInstructorBindingModelBuilder {
}
