package com.veltaren.android.analytics;

/**
 * Support (help center and request form) events.
 */
public class SupportAnalytics extends BaseAnalytics {

    private static SupportAnalytics instance;

    /**
     * Creation is lazy and synchronized, so concurrent first callers all get the same single
     * instance.
     */
    public static synchronized SupportAnalytics getInstance() {
        if (instance == null) {
            instance = new SupportAnalytics();
        }
        return instance;
    }

    /**
     * The constructor is private, so getInstance is the only way to obtain one.
     */
    private SupportAnalytics() {
    }

    public void trackSupportRequested() {
        track("Support requested");
    }

    @Override
    protected String getCategory() {
        return "Support";
    }
}
