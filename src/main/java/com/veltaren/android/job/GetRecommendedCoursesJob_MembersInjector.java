package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.helper.ConfigurationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the fields declared in the base class and then this job's own fields. courseModel2 and
 * eventBus2 are drawn from the same providers as courseModel and eventBus.
 */
public final class GetRecommendedCoursesJob_MembersInjector
        implements MembersInjector<GetRecommendedCoursesJob> {
  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<CourseCategoryModel> courseCategoryModelProvider;

  private final Provider<ConfigurationHelper> configurationHelperProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  /**
   * All seven providers are required. The asserts catch a null one only when assertions are
   * enabled, otherwise the null is stored.
   */
  public GetRecommendedCoursesJob_MembersInjector(
      Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<CourseCategoryModel> courseCategoryModelProvider,
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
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
    assert udemyAPI20ClientProvider != null;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
  }

  public static MembersInjector<GetRecommendedCoursesJob> create(
      Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<CourseCategoryModel> courseCategoryModelProvider,
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    return new GetRecommendedCoursesJob_MembersInjector(
        courseModelProvider,
        eventBusProvider,
        applicationProvider,
        paymentControllerProvider,
        courseCategoryModelProvider,
        configurationHelperProvider,
        udemyAPI20ClientProvider);
  }

  @Override
  public void injectMembers(GetRecommendedCoursesJob instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then the subclass fields. Removing a line here leaves that
    // field null when the job runs.
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.application = applicationProvider.get();
    instance.paymentController = paymentControllerProvider.get();
    instance.courseCategoryModel = courseCategoryModelProvider.get();
    instance.configurationHelper = configurationHelperProvider.get();
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
    // A second get() on each provider. Whether courseModel2 matches courseModel, and eventBus2
    // matches eventBus, depends on the binding's scope.
    instance.courseModel2 = courseModelProvider.get();
    instance.eventBus2 = eventBusProvider.get();
  }

  /**
   * The static helpers touch only the subclass fields. For example, injectCourseModel sets
   * courseModel2, never the base-class courseModel.
   */
  public static void injectUdemyApi20(
      GetRecommendedCoursesJob instance, Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
  }

  public static void injectCourseModel(
      GetRecommendedCoursesJob instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel2 = courseModelProvider.get();
  }

  public static void injectEventBus(
      GetRecommendedCoursesJob instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus2 = eventBusProvider.get();
  }
}
