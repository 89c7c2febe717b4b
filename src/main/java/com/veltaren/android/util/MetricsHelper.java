package com.veltaren.android.util;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.SetupVisitJob;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Install attribution and conversion metrics: the visit set-up with the stored utm values, and
 * purchases reported to AppsFlyer.
 */
public class MetricsHelper {

    @Inject UdemyApplication application;
    @Inject SecurePreferences securePreferences;
    @Inject AppsFlyerLib appsFlyerLib;
    @Inject EventBus eventBus;

    public MetricsHelper() {
        // Injects itself, so callers may create it with new; the injected fields are set once this
        // line has run.
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Sends the stored utm values to the visit API, which gives this install its visit ids.
     */
    public void setupVisit() {
        application.jobExecuter.addJob(new SetupVisitJob());
    }

    public void trackPurchase(long courseId, float price, String currencyCode) {
        Map<String, Object> eventValues = new HashMap<>();
        // Revenue goes as the float price, in the currency of the code beside it.
        eventValues.put(AFInAppEventParameterName.REVENUE, price);
        eventValues.put(AFInAppEventParameterName.CURRENCY, currencyCode);
        // The course id goes as text.
        eventValues.put(AFInAppEventParameterName.CONTENT_ID, String.valueOf(courseId));
        appsFlyerLib.trackEvent(application, AFInAppEventType.PURCHASE, eventValues);
    }
}
