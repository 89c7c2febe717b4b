package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Course;

/**
 * Course landing page and course dashboard events.
 */
public class CourseAnalytics extends BaseAnalytics implements ICourseAnalytics {

    /**
     * Created on first getInstance, under the class lock.
     */
    private static CourseAnalytics instance;

    public static synchronized CourseAnalytics getInstance() {
        if (instance == null) {
            instance = new CourseAnalytics();
        }
        return instance;
    }

    private CourseAnalytics() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    public void viewCourseAbout(long courseId) {
        // The label is the bare course id.
        trackEvent("View course about", String.valueOf(courseId));
    }

    public void viewCourseCurriculum(long courseId) {
        trackEvent("View course curriculum", String.valueOf(courseId));
    }

    public void viewCourseDashboard(Course course) {
        // courseLabel gives the course id, or no label at all when the course is null.
        trackEvent("View course dashboard", PaymentAnalytics.courseLabel(course));
    }

    public void openBookmarksFromDashboardClick() {
        track("Open bookmarks from dashboard");
    }

    public void featurePageMyCoursesRowSeeAllClick() {
        track("Featured my courses row see all click");
    }

    public void openMyCourseFromMyCourseList(Course course) {
        trackEvent("Open course from my courses", PaymentAnalytics.courseLabel(course));
    }

    public void openMyCourseFromResumeLectureView(String courseTitle) {
        // Unlike the other course opens, the label here is the title, not the id.
        trackEvent("Open course from resume lecture view", courseTitle);
    }

    @Override
    public void trackCourseView() {
        track("Course view");
    }

    @Override
    public void trackCourseSelected(Course course) {
        trackEvent("Course selected", PaymentAnalytics.courseLabel(course));
    }

    @Override
    public void trackCourseSearch(String searchTerm) {
        trackEvent("Course search", searchTerm);
    }

    @Override
    public void trackCourseDismissed() {
        track("Course dismissed");
    }

    @Override
    public void trackCourseTap(String tappedItem) {
        trackEvent("Course tap", tappedItem);
    }

    @Override
    public void trackCourseShare(String shareType) {
        trackEvent("Course share", shareType);
    }

    @Override
    protected String getCategory() {
        // Category for track and trackEvent(action, label) calls from this class.
        return "Course";
    }

    public void trackDiscussionsOpened(long courseId) {
        trackEvent("Open course discussions", String.valueOf(courseId));
    }
}
