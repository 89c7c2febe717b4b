package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;

/**
 * Chromecast session events.
 */
public class ChromecastAnalytics extends BaseAnalytics {

    /**
     * Holds the single instance, created on first use.
     */
    public static final class Holder {
        /**
         * Obtain it through Holder.getInstance. ChromecastAnalytics.getInstance() resolves to the
         * inherited BaseAnalytics method and returns the "App" instance.
         */
        private static ChromecastAnalytics instance;

        public static synchronized ChromecastAnalytics getInstance() {
            if (instance == null) {
                instance = new ChromecastAnalytics();
            }
            return instance;
        }
    }

    private ChromecastAnalytics() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected String getCategory() {
        // Category for every event this class sends.
        return "Chromecast";
    }
}
