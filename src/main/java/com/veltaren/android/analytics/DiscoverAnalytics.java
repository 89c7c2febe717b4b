package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Course;

/**
 * Discovery events: course cards, wishlist and reviews.
 */
public class DiscoverAnalytics extends BaseAnalytics {

    /**
     * Created on first getInstance, under the class lock.
     */
    private static DiscoverAnalytics instance;

    public static synchronized DiscoverAnalytics getInstance() {
        if (instance == null) {
            instance = new DiscoverAnalytics();
        }
        return instance;
    }

    private DiscoverAnalytics() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    public void viewCourseCard(Course course) {
        // The label is the course id, or absent for a null course.
        trackEvent("View course card", PaymentAnalytics.courseLabel(course));
    }

    public void addToWishListWebExclusiveClick(Course course) {
        trackEvent("Add to wishlist web exclusive click", PaymentAnalytics.courseLabel(course));
    }

    public void trackReviewsOpened(long courseId) {
        // The label is the bare course id.
        trackEvent("Reviews opened", String.valueOf(courseId));
    }

    @Override
    protected String getCategory() {
        // Category for every event this class sends.
        return "Discovery";
    }
}
