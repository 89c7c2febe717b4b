package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Provides EnrollPaidCourseJob's three transient fields. They are reinjected rather than
 * serialized with the job.
 */
public final class EnrollPaidCourseJob_MembersInjector implements MembersInjector<EnrollPaidCourseJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public static MembersInjector<EnrollPaidCourseJob> create(Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider, Provider<UdemyApplication> applicationProvider) {
    return new EnrollPaidCourseJob_MembersInjector(eventBusProvider, courseModelProvider, applicationProvider);
  }

  public EnrollPaidCourseJob_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider, Provider<UdemyApplication> applicationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.courseModelProvider = courseModelProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each setter is a plain field assignment with no null check.
   */
  public static void injectEventBus(EnrollPaidCourseJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCourseModel(EnrollPaidCourseJob instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectApplication(EnrollPaidCourseJob instance, UdemyApplication application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(EnrollPaidCourseJob instance) {
    instance.eventBus = eventBusProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.application = applicationProvider.get();
  }
}
