package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Course;

/**
 * Enrolment and purchase events of the course landing page.
 */
public class PaymentAnalytics extends BaseAnalytics {

    private static PaymentAnalytics instance;

    public static synchronized PaymentAnalytics getInstance() {
        if (instance == null) {
            instance = new PaymentAnalytics();
        }
        return instance;
    }

    private PaymentAnalytics() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    public void takeCourse(Course course) {
        trackEvent("Take course", courseLabel(course));
    }

    public void enrollmentFailed(Course course) {
        trackEvent("Enrollment failed", courseLabel(course));
    }

    public void checkoutUnsuccessful(Course course) {
        trackEvent("Checkout unsuccessful", courseLabel(course));
    }

    static String courseLabel(Course course) {
        return course == null ? null : String.valueOf(course.getId());
    }

    @Override
    protected String getCategory() {
        return "Payment";
    }
}
