package com.veltaren.android;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.di.DaggerAppComponent;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;
import java.util.Map;

import javax.inject.Inject;

/**
 * The app's Application: it builds the object graph that every screen, job and model injects
 * itself from, and holds the signed-in user and the app-wide state the screens share.
 */
public class UdemyApplication extends Application {

    private static final String OPEN_COUNT_KEY = "app_open_count";

    private static UdemyApplication instance;

    @Inject JobExecuter jobExecuter;
    @Inject EventBus eventBus;
    @Inject SecurePreferences securePreferences;
    @Inject CourseModel courseModel;
    @Inject LectureModel lectureModel;
    @Inject public BaseAnalytics analytics;

    // Where the course landing page was opened from.
    public boolean isSourceDeeplink;
    public boolean isSourcePromoBanner;

    private AppComponent appComponent;
    private User loggedInUser;
    private boolean inForeground;

    public static UdemyApplication getInstance() {
        return instance;
    }

    /**
     * The graph of the running app. Static, so it serves callers with and without an instance.
     */
    public static AppComponent getObjectGraph() {
        return instance.appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        L.init(this);
        appComponent = DaggerAppComponent.create();
        appComponent.inject(this);
        securePreferences.putValue(OPEN_COUNT_KEY, getOpenCount() + 1);
        eventBus.register(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public AppComponent getComponent() {
        return appComponent;
    }

    // Signed-in user

    public User getLoggedInUser() {
        return loggedInUser;
    }

    public User getCurrentUser() {
        return loggedInUser;
    }

    public void setLoggedInUser(User user) {
        loggedInUser = user;
    }

    // Device and app state

    public boolean haveNetworkConnection() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isOnline() {
        return haveNetworkConnection();
    }

    public boolean isNetworkAvailable() {
        return haveNetworkConnection();
    }

    public boolean isConnectedThroughWifi() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isTablet() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * This build is the main app, not the business or the small variant.
     */
    public boolean isMainApp() {
        return true;
    }

    public boolean isAppInForeground() {
        return inForeground;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    public void setInForeground(boolean inForeground) {
        this.inForeground = inForeground;
    }

    /**
     * How many times the app has been started, this start included.
     */
    public int getOpenCount() {
        return securePreferences.getInt(OPEN_COUNT_KEY, 0);
    }

    @Subscribe
    public void onEvent(ConnectivityUpdatedEvent event) {
        L.log("connectivity changed, connected: " + haveNetworkConnection());
    }

    // Analytics. No analytics service is reachable here: events go to the log.

    public void sendToAnalytics(String event) {
        L.log("analytics: %s", event);
    }

    public void sendToAnalytics(String event, String category, SimpleNameValuePair... properties) {
        L.log("analytics: %s [%s] %s", event, category, Arrays.toString(properties));
    }

    public void trackEvent(String event, SimpleNameValuePair... properties) {
        L.log("track: %s %s", event, Arrays.toString(properties));
    }

    public void logEvent(String event, SimpleNameValuePair... properties) {
        trackEvent(event, properties);
    }

    public void sendEventToBE(String eventId, String userId, Map<String, String> params) {
        L.log("event %s for user %s: %s", eventId, userId, params);
    }

    public void trackUserEvent(String eventId, String userId, Map<String, String> params) {
        sendEventToBE(eventId, userId, params);
    }
}
