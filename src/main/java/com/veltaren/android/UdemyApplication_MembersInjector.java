package com.veltaren.android;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.eventtracking.TrackerInitializer;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.payment.PaymentController;
import com.veltaren.android.util.AppUpgrade;
import com.veltaren.android.util.CheckInternetAccess;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger members injector for UdemyApplication. It holds one provider per injected field and never
 * calls get() on any of them in the code shown, so building it resolves no dependency.
 */
public final class UdemyApplication_MembersInjector implements MembersInjector<UdemyApplication> {
  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<BaseAnalytics> analyticsProvider;

  private final Provider<AppUpgrade> appUpgradeProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<BrazeNotificationCustomizer> brazeNotificationCustomizerProvider;

  private final Provider<Set<Application.ActivityLifecycleCallbacks>>
      activityLifecycleCallbacksProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<CheckInternetAccess> checkInternetAccessProvider;

  private final Provider<TrackerInitializer> trackerInitializerProvider;

  /**
   * The parameter order must match the field order the Dagger component passes in. Swapping two
   * providers of the same generic shape would still compile but wire the wrong binding.
   */
  public UdemyApplication_MembersInjector(
      Provider<JobExecuter> jobExecuterProvider,
      Provider<BaseAnalytics> analyticsProvider,
      Provider<AppUpgrade> appUpgradeProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<BrazeNotificationCustomizer> brazeNotificationCustomizerProvider,
      Provider<Set<Application.ActivityLifecycleCallbacks>> activityLifecycleCallbacksProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<CheckInternetAccess> checkInternetAccessProvider,
      Provider<TrackerInitializer> trackerInitializerProvider) {
    this.jobExecuterProvider = jobExecuterProvider;
    this.analyticsProvider = analyticsProvider;
    this.appUpgradeProvider = appUpgradeProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.brazeNotificationCustomizerProvider = brazeNotificationCustomizerProvider;
    this.activityLifecycleCallbacksProvider = activityLifecycleCallbacksProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.checkInternetAccessProvider = checkInternetAccessProvider;
    this.trackerInitializerProvider = trackerInitializerProvider;
  }

  /**
   * Each static setter writes one field directly, so the field must be non-private and in this
   * package. It does no null check and accepts whatever the caller passes.
   */
  public static void setJobExecuter(UdemyApplication instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void setAnalytics(UdemyApplication instance, BaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void setAppUpgrade(UdemyApplication instance, AppUpgrade appUpgrade) {
    instance.appUpgrade = appUpgrade;
  }

  public static void setSecurePreferences(
      UdemyApplication instance, SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  public static void setObjectMapper(UdemyApplication instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void setBrazeNotificationCustomizer(
      UdemyApplication instance, BrazeNotificationCustomizer brazeNotificationCustomizer) {
    instance.brazeNotificationCustomizer = brazeNotificationCustomizer;
  }

  /**
   * The set is stored as given, so any later change to it by its owner shows through the
   * application field. An empty set is accepted as is.
   */
  public static void setActivityLifecycleCallbacks(
      UdemyApplication instance,
      Set<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks) {
    instance.activityLifecycleCallbacks = activityLifecycleCallbacks;
  }

  public static void setPaymentController(
      UdemyApplication instance, PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void setCheckInternetAccess(
      UdemyApplication instance, CheckInternetAccess checkInternetAccess) {
    instance.checkInternetAccess = checkInternetAccess;
  }

  /**
   * This is the last setter in the provider order. Adding a new injected field means adding its
   * provider, constructor argument and setter together.
   */
  public static void setTrackerInitializer(
      UdemyApplication instance, TrackerInitializer trackerInitializer) {
    instance.trackerInitializer = trackerInitializer;
  }
}
