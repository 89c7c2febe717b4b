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
 * Injects GetDiscoverCoursesJob. The first six fields belong to its base classes, and
 * udemyAPI20Client is declared on the job itself.
 */
public final class GetDiscoverCoursesJob_MembersInjector implements MembersInjector<GetDiscoverCoursesJob> {
  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<CourseCategoryModel> courseCategoryModelProvider;

  private final Provider<ConfigurationHelper> configurationHelperProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  public GetDiscoverCoursesJob_MembersInjector(
      Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<CourseCategoryModel> courseCategoryModelProvider,
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    // These asserts only check when assertions are enabled, so a null provider may otherwise fail
    // later at get().
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert paymentControllerProvider != null;
    this.paymentControllerProvider = paymentControllerProvider;
    assert courseCategoryModelProvider != null;
    this.courseCategoryModelProvider = courseCategoryModelProvider;
    assert configurationHelperProvider != null;
    this.configurationHelperProvider = configurationHelperProvider;
    assert udemyAPI20ClientProvider != null;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
  }

  public static MembersInjector<GetDiscoverCoursesJob> create(
      Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<CourseCategoryModel> courseCategoryModelProvider,
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    return new GetDiscoverCoursesJob_MembersInjector(
        courseModelProvider,
        eventBusProvider,
        udemyApplicationProvider,
        paymentControllerProvider,
        courseCategoryModelProvider,
        configurationHelperProvider,
        udemyAPI20ClientProvider);
  }

  @Override
  public void injectMembers(GetDiscoverCoursesJob instance) {
    // A null instance throws before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives a provider.get() value on every injection; no value is shared across
    // calls by this class.
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.application = udemyApplicationProvider.get();
    instance.paymentController = paymentControllerProvider.get();
    instance.courseCategoryModel = courseCategoryModelProvider.get();
    instance.configurationHelper = configurationHelperProvider.get();
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
  }

  /**
   * Only the job's own API client is set here; the base-class fields are left as they were.
   */
  public static void injectUdemyApi20(GetDiscoverCoursesJob instance,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
  }
}
