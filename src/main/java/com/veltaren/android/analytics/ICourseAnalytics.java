package com.veltaren.android.analytics;

import com.veltaren.android.dao.model.Course;

/**
 * Course screen tracking events; string arguments are passed through as labels.
 */
public interface ICourseAnalytics {

    void trackCourseView();
    void trackCourseSelected(Course course);
    void trackCourseSearch(String searchTerm);
    void trackCourseDismissed();
    void trackCourseTap(String tappedItem);
    void trackCourseShare(String shareType);

}
