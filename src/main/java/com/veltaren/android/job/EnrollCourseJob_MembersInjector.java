package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.helper.ConfigurationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EnrollCourseJob_MembersInjector implements MembersInjector<EnrollCourseJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The job reads no configuration, so the configuration helper's provider is not kept.
   */
  public static MembersInjector<EnrollCourseJob> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<UdemyApplication> applicationProvider, Provider<JobExecuter> jobExecuterProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider,
      Provider<ConfigurationHelper> configurationHelperProvider) {
    return new EnrollCourseJob_MembersInjector(apiClientProvider, applicationProvider,
        jobExecuterProvider, courseModelProvider, eventBusProvider);
  }

  public EnrollCourseJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<UdemyApplication> applicationProvider, Provider<JobExecuter> jobExecuterProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider) {
    this.apiClientProvider = apiClientProvider;
    this.applicationProvider = applicationProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.courseModelProvider = courseModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each setter replaces the dependency without checks. This is where test doubles can be placed
   * on an instance.
   */
  public static void injectApiClient(EnrollCourseJob instance, UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectApplication(EnrollCourseJob instance, UdemyApplication application) {
    instance.application = application;
  }

  public static void injectJobExecuter(EnrollCourseJob instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectCourseModel(EnrollCourseJob instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectEventBus(EnrollCourseJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @Override
  public void injectMembers(EnrollCourseJob instance) {
    instance.apiClient = apiClientProvider.get();
    instance.application = applicationProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
