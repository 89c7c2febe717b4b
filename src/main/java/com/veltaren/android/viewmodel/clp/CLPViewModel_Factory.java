package com.veltaren.android.viewmodel.clp;

import android.content.res.Resources;

import com.veltaren.android.analytics.datadog.PricingDatadogLogger;
import com.veltaren.android.client.CLPDataManager;
import com.veltaren.android.collections.CourseCollectionDataManager;
import com.veltaren.android.core.util.AppFlavor;
import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.navigation.AppNavigator;
import com.veltaren.android.payment.BillingExperimentPaymentController;
import com.veltaren.android.payment.DirectCourseEnrollmentManager;
import com.veltaren.android.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CLPViewModel; get() creates a new instance each call, taking one value from
 * every provider.
 */
public final class CLPViewModel_Factory implements Factory {
  /**
   * Boxed Long from the provider is unboxed into the long parameter of newInstance, so a null
   * course id throws NullPointerException in get().
   */
  public final Provider<Long> courseId;

  public final Provider<CLPDataManager> clpDataManager;

  public final Provider<CourseCollectionDataManager> courseCollectionDataManager;

  /**
   * The curriculum view model comes from its own provider, so each CLPViewModel receives whatever
   * instance that provider returns, possibly a fresh one per call.
   */
  public final Provider<ClpCurriculumViewModel> clpCurriculumViewModel;

  public final Provider<DirectCourseEnrollmentManager> directCourseEnrollmentManager;

  public final Provider<DiscoveryConfiguration> discoveryConfiguration;

  public final Provider<PricingDatadogLogger> pricingDatadogLogger;

  public final Provider<ClpNavigator> clpNavigator;

  /**
   * The theme is injected so that formatting can resolve theme attributes without holding a
   * Context.
   */
  public final Provider<Resources.Theme> theme;

  public final Provider<ClpFormatter> clpFormatter;

  public final Provider<UserManager> userManager;

  public final Provider<BillingExperimentPaymentController> billingExperimentPaymentController;

  public final Provider<AppFlavor> appFlavor;

  public final Provider<AppNavigator> appNavigator;

  public CLPViewModel_Factory(Provider<Long> courseId, Provider<CLPDataManager> clpDataManager,
      Provider<CourseCollectionDataManager> courseCollectionDataManager,
      Provider<ClpCurriculumViewModel> clpCurriculumViewModel,
      Provider<DirectCourseEnrollmentManager> directCourseEnrollmentManager,
      Provider<DiscoveryConfiguration> discoveryConfiguration,
      Provider<PricingDatadogLogger> pricingDatadogLogger, Provider<ClpNavigator> clpNavigator,
      Provider<Resources.Theme> theme, Provider<ClpFormatter> clpFormatter,
      Provider<UserManager> userManager,
      Provider<BillingExperimentPaymentController> billingExperimentPaymentController,
      Provider<AppFlavor> appFlavor, Provider<AppNavigator> appNavigator) {
    this.courseId = courseId;
    this.clpDataManager = clpDataManager;
    this.courseCollectionDataManager = courseCollectionDataManager;
    this.clpCurriculumViewModel = clpCurriculumViewModel;
    this.directCourseEnrollmentManager = directCourseEnrollmentManager;
    this.discoveryConfiguration = discoveryConfiguration;
    this.pricingDatadogLogger = pricingDatadogLogger;
    this.clpNavigator = clpNavigator;
    this.theme = theme;
    this.clpFormatter = clpFormatter;
    this.userManager = userManager;
    this.billingExperimentPaymentController = billingExperimentPaymentController;
    this.appFlavor = appFlavor;
    this.appNavigator = appNavigator;
  }

  @Override
  public final Object get() {
    // Thirteen positional arguments; the order must mirror newInstance and the constructor, and
    // appNavigator is deliberately not among them.
    CLPViewModel instance = newInstance(courseId.get(), clpDataManager.get(), courseCollectionDataManager.get(), clpCurriculumViewModel.get(), directCourseEnrollmentManager.get(), discoveryConfiguration.get(), pricingDatadogLogger.get(), clpNavigator.get(), theme.get(), clpFormatter.get(), userManager.get(), billingExperimentPaymentController.get(), appFlavor.get());
    // Navigator is assigned only after the constructor returns, so the constructor must not use
    // it.
    instance.navigator = appNavigator.get();
    return instance;
  }

  /**
   * Takes a primitive long, so unlike the provider it cannot receive null.
   */
  public static CLPViewModel newInstance(long courseId, CLPDataManager clpDataManager,
      CourseCollectionDataManager courseCollectionDataManager,
      ClpCurriculumViewModel clpCurriculumViewModel,
      DirectCourseEnrollmentManager directCourseEnrollmentManager,
      DiscoveryConfiguration discoveryConfiguration, PricingDatadogLogger pricingDatadogLogger,
      ClpNavigator clpNavigator, Resources.Theme theme, ClpFormatter clpFormatter, UserManager userManager,
      BillingExperimentPaymentController billingExperimentPaymentController,
      AppFlavor appFlavor) {
    return new CLPViewModel(courseId, clpDataManager, courseCollectionDataManager, clpCurriculumViewModel, directCourseEnrollmentManager, discoveryConfiguration, pricingDatadogLogger, clpNavigator, theme, clpFormatter, userManager, billingExperimentPaymentController, appFlavor);
  }
}
