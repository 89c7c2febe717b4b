package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.datadog.PaymentDatadogLogger;
import com.veltaren.android.dao.model.Course;

/**
 * Enrolment and purchase events of the course landing page.
 */
public class PaymentAnalytics extends BaseAnalytics {

    /**
     * Created on first getInstance, under the class lock.
     */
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

    public void enrollmentFailed(PaymentDatadogLogger.BillingType billingType, long courseId) {
        trackEvent("Enrollment failed", billingLabel(billingType, courseId, null));
    }

    public void purchaseFailed(PaymentDatadogLogger.BillingType billingType, long courseId, String purchaseData,
                               String signature, String message) {
        // Only the message reaches the label.
        trackEvent("Purchase failed", billingLabel(billingType, courseId, message));
    }

    public void purchaseTimedOut(PaymentDatadogLogger.BillingType billingType, long courseId, String purchaseData,
                                 String signature) {
        trackEvent("Purchase timed out", billingLabel(billingType, courseId, null));
    }

    public void enrollmentRequestFailed(PaymentDatadogLogger.BillingType billingType, long courseId, int errorCode,
                                        String purchaseData, String signature) {
        trackEvent("Enrollment request failed", billingLabel(billingType, courseId, String.valueOf(errorCode)));
    }

    /**
     * "course id, billing type" and, when given, the detail after them.
     */
    static String billingLabel(PaymentDatadogLogger.BillingType billingType, long courseId, String detail) {
        // Example: course 42 with error code 7 gives "42, " then the billing type's string, then
        // ", 7".
        String label = courseId + ", " + billingType;
        return detail == null ? label : label + ", " + detail;
    }

    /**
     * Package-visible so the other analytics classes label courses the same way. A null course
     * gives a null label, which trackEvent leaves out.
     */
    static String courseLabel(Course course) {
        return course == null ? null : String.valueOf(course.getId());
    }

    @Override
    protected String getCategory() {
        // Category for every event this class sends.
        return "Payment";
    }
}
