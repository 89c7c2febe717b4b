package com.veltaren.android.analytics;

import com.appsflyer.AppsFlyerLib;
import com.veltaren.android.UdemyApplication;

/**
 * Sign-in, sign-up and logout events.
 */
public class AuthAnalytics extends BaseAnalytics {

    /**
     * Created on first getInstance. The method is synchronized, so concurrent first calls make one
     * instance.
     */
    private static AuthAnalytics instance;

    AppsFlyerLib appsFlyerLib;

    public static synchronized AuthAnalytics getInstance() {
        if (instance == null) {
            instance = new AuthAnalytics();
        }
        return instance;
    }

    private AuthAnalytics() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    public void trackLogoutDialogShown() {
        track("Logout dialog shown");
    }

    public void trackLogout() {
        track("Logout");
    }

    @Override
    protected String getCategory() {
        // Every track and trackEvent(action, label) from this class goes under this category.
        return "Auth";
    }
}
