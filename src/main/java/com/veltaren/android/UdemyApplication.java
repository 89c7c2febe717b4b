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
import com.veltaren.android.job.UpdateMyCourses;
import com.veltaren.android.util.CheckInternetAccess;
import com.veltaren.android.util.NetworkStatus;
import com.veltaren.android.util.SecurePreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * The app's Application: it builds the object graph that every screen, job and model injects
 * itself from, and holds the signed-in user and the app-wide state the screens share.
 */
public class UdemyApplication extends Application {

    private static final String OPEN_COUNT_KEY = "app_open_count";

    // The running application, set as soon as it has its context.
    public static UdemyApplication instance;

    @Inject public JobExecuter jobExecuter;
    @Inject public EventBus eventBus;
    @Inject public SecurePreferences securePreferences;
    @Inject public CourseModel courseModel;
    @Inject public LectureModel lectureModel;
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

    /**
     * The graph is built as soon as the app has its context: receivers of the manifest may be
     * created, and inject themselves, before onCreate runs.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        appComponent = DaggerAppComponent.create();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        L.init(this);
        appComponent.inject(this);
        NetworkStatus.initialize(this, new CheckInternetAccess(new OkHttpClient()));
        securePreferences.putValue(OPEN_COUNT_KEY, getOpenCount() + 1);
        eventBus.register(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public AppComponent getComponent() {
        return appComponent;
    }

    public AppComponent appComponent() {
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
        if (user == null) {
            // Logging out ends the work of the objects bound to the user.
            com.veltaren.android.user.UserLifecycle.unbindUser();
        }
    }

    /**
     * After a sign-in (or the choice to browse): the user's courses are fetched afresh.
     */
    public void onLogin() {
        if (loggedInUser != null) {
            jobExecuter.addJob(new UpdateMyCourses(true, false));
        }
    }

    public void setIsSourcePromoBanner(boolean isSourcePromoBanner) {
        this.isSourcePromoBanner = isSourcePromoBanner;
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

    // Analytics: events go to the analytics tracker, backend events to the app's server.

    public void sendToAnalytics(String event) {
        analytics.track(event);
    }

    public void sendToAnalytics(String event, SimpleNameValuePair... properties) {
        analytics.trackEvent(event, label(properties));
    }

    public void sendToAnalytics(String event, String category, SimpleNameValuePair... properties) {
        analytics.trackEvent(category, event, label(properties));
    }

    public void trackEvent(String event, SimpleNameValuePair... properties) {
        analytics.trackEvent(event, label(properties));
    }

    public void logEvent(String event, SimpleNameValuePair... properties) {
        trackEvent(event, properties);
    }

    public void sendEventToBE(String eventId, String userId, Map<String, String> params) {
        analytics.sendEventToBE(eventId, userId, params);
    }

    public void trackUserEvent(String eventId, String userId, Map<String, String> params) {
        analytics.sendEventToBE(eventId, userId, params);
    }

    /**
     * The properties as one label, "name=value" pairs joined by commas; none gives no label.
     */
    private static String label(SimpleNameValuePair... properties) {
        if (properties == null || properties.length == 0) {
            return null;
        }
        StringBuilder label = new StringBuilder();
        for (SimpleNameValuePair property : properties) {
            if (label.length() > 0) {
                label.append(", ");
            }
            label.append(property.getName()).append('=').append(property.getValue());
        }
        return label.toString();
    }
}
