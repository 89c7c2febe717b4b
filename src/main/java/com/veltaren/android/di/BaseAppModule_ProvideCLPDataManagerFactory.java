package com.veltaren.android.di;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.PaymentAnalytics;
import com.veltaren.android.client.CLPDataManager;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.ReviewModel;
import com.veltaren.android.interfaces.NetworkConfiguration;
import com.veltaren.android.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a CLPDataManager from ten dependencies, all held as Providers and resolved only when
 * get() runs, not when the factory is built.
 */
public final class BaseAppModule_ProvideCLPDataManagerFactory implements Factory<CLPDataManager> {
  private final BaseAppModule module;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<ReviewModel> reviewModelProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<PaymentAnalytics> paymentAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Providers are stored as given; nothing is resolved or null-checked at construction, so a null
   * provider fails only on the first get().
   */
  public BaseAppModule_ProvideCLPDataManagerFactory(BaseAppModule module,
      Provider<CourseModel> courseModelProvider, Provider<PaymentController> paymentControllerProvider,
      Provider<ReviewModel> reviewModelProvider, Provider<LectureModel> lectureModelProvider,
      Provider<PaymentAnalytics> paymentAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.courseModelProvider = courseModelProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.reviewModelProvider = reviewModelProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.paymentAnalyticsProvider = paymentAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CLPDataManager get() {
    // Every call resolves all ten providers again and asks the module for a new manager; reuse
    // depends on how the providers and module are scoped.
    return provideInstance(module, courseModelProvider, paymentControllerProvider, reviewModelProvider, lectureModelProvider, paymentAnalyticsProvider, eventBusProvider, udemyApplicationProvider, udemyAPI20ClientProvider, networkConfigurationProvider, userManagerProvider);
  }

  public static CLPDataManager provideInstance(BaseAppModule module,
      Provider<CourseModel> courseModelProvider, Provider<PaymentController> paymentControllerProvider,
      Provider<ReviewModel> reviewModelProvider, Provider<LectureModel> lectureModelProvider,
      Provider<PaymentAnalytics> paymentAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<UserManager> userManagerProvider) {
    // The providers are resolved left to right in parameter order before the module method runs,
    // so any side effects of resolving them happen in that order.
    return proxyProvideCLPDataManager(module, courseModelProvider.get(), paymentControllerProvider.get(), reviewModelProvider.get(), lectureModelProvider.get(), paymentAnalyticsProvider.get(), eventBusProvider.get(), udemyApplicationProvider.get(), udemyAPI20ClientProvider.get(), networkConfigurationProvider.get(), userManagerProvider.get());
  }

  public static BaseAppModule_ProvideCLPDataManagerFactory create(BaseAppModule module,
      Provider<CourseModel> courseModelProvider, Provider<PaymentController> paymentControllerProvider,
      Provider<ReviewModel> reviewModelProvider, Provider<LectureModel> lectureModelProvider,
      Provider<PaymentAnalytics> paymentAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<UserManager> userManagerProvider) {
    return new BaseAppModule_ProvideCLPDataManagerFactory(module, courseModelProvider, paymentControllerProvider, reviewModelProvider, lectureModelProvider, paymentAnalyticsProvider, eventBusProvider, udemyApplicationProvider, udemyAPI20ClientProvider, networkConfigurationProvider, userManagerProvider);
  }

  /**
   * Takes resolved values so the module method can be called without going through Providers;
   * argument order must match provideCLPDataManager exactly.
   */
  public static CLPDataManager proxyProvideCLPDataManager(BaseAppModule instance,
      CourseModel courseModel, PaymentController paymentController, ReviewModel reviewModel,
      LectureModel lectureModel, PaymentAnalytics paymentAnalytics, EventBus eventBus,
      UdemyApplication udemyApplication, UdemyAPI20.UdemyAPI20Client udemyAPI20Client,
      NetworkConfiguration networkConfiguration, UserManager userManager) {
    // A null from provideCLPDataManager throws with this message instead of being handed to
    // injection sites.
    return Preconditions.checkNotNull(instance.provideCLPDataManager(courseModel, paymentController, reviewModel, lectureModel, paymentAnalytics, eventBus, udemyApplication, udemyAPI20Client, networkConfiguration, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
