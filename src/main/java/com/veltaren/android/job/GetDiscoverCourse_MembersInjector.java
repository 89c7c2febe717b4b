package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GetDiscoverCourse_MembersInjector implements MembersInjector<GetDiscoverCourse> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  public static MembersInjector<GetDiscoverCourse> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<PaymentController> paymentControllerProvider) {
    return new GetDiscoverCourse_MembersInjector(apiClientProvider, courseModelProvider, eventBusProvider, applicationProvider, paymentControllerProvider);
  }

  public GetDiscoverCourse_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<PaymentController> paymentControllerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.courseModelProvider = courseModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.paymentControllerProvider = paymentControllerProvider;
  }

  /**
   * Setters have no null checks. A job missing any of these fails when onRunBound first uses it.
   */
  public static void injectApiClient(GetDiscoverCourse instance, UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectCourseModel(GetDiscoverCourse instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectEventBus(GetDiscoverCourse instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectApplication(GetDiscoverCourse instance, UdemyApplication application) {
    instance.application = application;
  }

  /**
   * paymentController is used before the save, so it must be set before the job runs.
   */
  public static void injectPaymentController(GetDiscoverCourse instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  @Override
  public void injectMembers(GetDiscoverCourse instance) {
    instance.apiClient = apiClientProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.application = applicationProvider.get();
    instance.paymentController = paymentControllerProvider.get();
  }
}
