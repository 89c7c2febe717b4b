package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.util.MetricsHelper;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets each injected field of EnrollPaidCourseHelper from its provider; the fields are
 * package-visible so this class, in the same package, can assign them directly.
 */
public final class EnrollPaidCourseHelper_MembersInjector implements MembersInjector<EnrollPaidCourseHelper> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<MetricsHelper> metricsHelperProvider;

  /**
   * One provider per injected field; each provider is asked for a value on every injectMembers
   * call, not when this injector is built.
   */
  public EnrollPaidCourseHelper_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<PaymentController> paymentControllerProvider, Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider, Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MetricsHelper> metricsHelperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.courseModelProvider = courseModelProvider;
    this.applicationProvider = applicationProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.metricsHelperProvider = metricsHelperProvider;
  }

  public static MembersInjector<EnrollPaidCourseHelper> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<PaymentController> paymentControllerProvider, Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider, Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MetricsHelper> metricsHelperProvider) {
    return new EnrollPaidCourseHelper_MembersInjector(apiClientProvider, paymentControllerProvider, eventBusProvider, courseModelProvider, applicationProvider, securePreferencesProvider, metricsHelperProvider);
  }

  /**
   * Every field is set in declaration order, and a provider that throws leaves the fields after it
   * unset.
   */
  @Override
  public void injectMembers(EnrollPaidCourseHelper instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectCourseModel(instance, courseModelProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectSecurePreferences(instance, securePreferencesProvider.get());
    injectMetricsHelper(instance, metricsHelperProvider.get());
  }

  /**
   * The static setters let a single field be set without building the whole injector.
   */
  public static void injectApiClient(EnrollPaidCourseHelper instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectPaymentController(EnrollPaidCourseHelper instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectEventBus(EnrollPaidCourseHelper instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCourseModel(EnrollPaidCourseHelper instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectApplication(EnrollPaidCourseHelper instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectSecurePreferences(EnrollPaidCourseHelper instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  public static void injectMetricsHelper(EnrollPaidCourseHelper instance,
      MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }
}
