package com.veltaren.android.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appsflyer.AppsFlyerLib;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.InstructorAnalytics;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.analytics.PaymentAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.client.UdemyPageEventsAPI;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.helper.MediaNotificationHelper;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.util.FunnelTrackingHelper;
import com.veltaren.android.util.MetricsHelper;
import com.veltaren.android.util.SecurePreferences;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

/**
 * The shared services of the screens: the API clients, preferences, configuration, the player and
 * the analytics senders.
 */
@Module
public class BaseAppModule {

    @Provides @Singleton
    public UdemyAPI20.UdemyAPI20Client provideUdemyApi20Client() {
        return UdemyAPI20.getUdemyAPIClient();
    }

    @Provides @Singleton
    public UdemyPageEventsAPI.UdemyPageEventsAPIClient provideUdemyPageEventsApiClient() {
        // Each call builds a new OkHttpClient and ObjectMapper, so this client gets its own
        // connection pool. @Singleton keeps it to one such client per component.
        return UdemyPageEventsAPI.createClient(new OkHttpClient(), new ObjectMapper());
    }

    /**
     * Static, so the component can call it without a BaseAppModule instance; the same holds for
     * the other static providers here.
     */
    @Provides @Singleton
    public static SecurePreferences provideSecurePreferences() {
        return SecurePreferences.getInstance();
    }

    @Provides @Singleton
    public ConfigurationHelper provideConfigurationHelper() {
        return ConfigurationHelper.getInstance();
    }

    @Provides @Singleton
    public PlayerHelper providePlayerHelper() {
        return PlayerHelper.getInstance();
    }

    @Provides @Singleton
    public MediaNotificationHelper provideNotificationHelper() {
        return MediaNotificationHelper.getInstance();
    }

    @Provides @Singleton
    public static MetricsHelper provideMetricsHelper() {
        return new MetricsHelper();
    }

    @Provides @Singleton
    public AppsFlyerLib provideAppsFlyerLib() {
        return AppsFlyerLib.getInstance();
    }

    @Provides @Singleton
    public BaseAnalytics provideBaseAnalytics() {
        return BaseAnalytics.getInstance();
    }

    @Provides @Singleton
    public AuthAnalytics provideAuthAnalytics() {
        return AuthAnalytics.getInstance();
    }

    @Provides @Singleton
    public CourseAnalytics provideCourseAnalytics() {
        return CourseAnalytics.getInstance();
    }

    @Provides @Singleton
    public DiscoverAnalytics provideDiscoverAnalytics() {
        return DiscoverAnalytics.getInstance();
    }

    @Provides @Singleton
    public InstructorAnalytics provideInstructorAnalytics() {
        return InstructorAnalytics.getInstance();
    }

    @Provides @Singleton
    public LectureAnalytics provideLectureAnalytics() {
        return LectureAnalytics.getInstance();
    }

    @Provides @Singleton
    public PaymentAnalytics providePaymenrAnalytics() {
        return PaymentAnalytics.getInstance();
    }

    @Provides @Singleton
    public SupportAnalytics provideSupportAnalytics() {
        return SupportAnalytics.getInstance();
    }

    /**
     * The component must have a Context bound for this to resolve. The default preferences file is
     * the one PreferenceManager gives every caller in the app for this context.
     */
    @Provides @Singleton
    public static SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A helper with its fields set from the app component.
     */
    @Provides @Singleton
    public static FunnelTrackingHelper provideFunnelTracking() {
        // Dagger does not see an object made with new, so its fields are filled by the explicit
        // inject call that follows.
        FunnelTrackingHelper helper = new FunnelTrackingHelper();
        // This reaches back into the running app's component, so getAppComponent() must already
        // return the built component the first time a FunnelTrackingHelper is asked for.
        UdemyApplication.getInstance().getAppComponent().inject(helper);
        return helper;
    }
}
