package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.helper.ConfigurationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the six injected fields of BaseGetDiscoverCoursesJob. Subclasses with their own fields
 * need their own injection as well.
 */
public final class BaseGetDiscoverCoursesJob_MembersInjector implements MembersInjector<BaseGetDiscoverCoursesJob> {
  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<CourseCategoryModel> courseCategoryModelProvider;

  private final Provider<ConfigurationHelper> configurationHelperProvider;

  public BaseGetDiscoverCoursesJob_MembersInjector(
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider, Provider<PaymentController> paymentControllerProvider, Provider<CourseCategoryModel> courseCategoryModelProvider, Provider<ConfigurationHelper> configurationHelperProvider) {  
    // These asserts run only when assertions are on, so a null provider in a build without them
    // fails later, at injection.
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert paymentControllerProvider != null;
    this.paymentControllerProvider = paymentControllerProvider;
    assert courseCategoryModelProvider != null;
    this.courseCategoryModelProvider = courseCategoryModelProvider;
    assert configurationHelperProvider != null;
    this.configurationHelperProvider = configurationHelperProvider;
  }

  public static MembersInjector<BaseGetDiscoverCoursesJob> create(Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider, Provider<PaymentController> paymentControllerProvider, Provider<CourseCategoryModel> courseCategoryModelProvider, Provider<ConfigurationHelper> configurationHelperProvider) {  
      return new BaseGetDiscoverCoursesJob_MembersInjector(courseModelProvider, eventBusProvider, applicationProvider, paymentControllerProvider, courseCategoryModelProvider, configurationHelperProvider);
  }

  @Override
  public void injectMembers(BaseGetDiscoverCoursesJob instance) {
    // A null target fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may return a new or a shared object, depending on the provider's scope.
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.application = applicationProvider.get();
    instance.paymentController = paymentControllerProvider.get();
    instance.courseCategoryModel = courseCategoryModelProvider.get();
    instance.configurationHelper = configurationHelperProvider.get();
  }

  /**
   * The static helpers set a single field each, for callers that inject fields one at a time.
   */
  public static void injectCourseModel(BaseGetDiscoverCoursesJob instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectEventBus(BaseGetDiscoverCoursesJob instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUdemyApplication(BaseGetDiscoverCoursesJob instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectPaymentController(BaseGetDiscoverCoursesJob instance, Provider<PaymentController> paymentControllerProvider) {
    instance.paymentController = paymentControllerProvider.get();
  }

  public static void injectCourseCategoryModel(BaseGetDiscoverCoursesJob instance, Provider<CourseCategoryModel> courseCategoryModelProvider) {
    instance.courseCategoryModel = courseCategoryModelProvider.get();
  }

  public static void injectConfigurationHelper(BaseGetDiscoverCoursesJob instance, Provider<ConfigurationHelper> configurationHelperProvider) {
    instance.configurationHelper = configurationHelperProvider.get();
  }
}
