package com.veltaren.android.receivers;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ScheduleNotificationReceiver_MembersInjector implements
    MembersInjector<ScheduleNotificationReceiver> {
  private final Provider<UdemyApplication> applicationProvider;
  private final Provider<CourseModel> courseModelProvider;
  private final Provider<EventBus> eventBusProvider;

  public ScheduleNotificationReceiver_MembersInjector(
      Provider<UdemyApplication> applicationProvider, Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider) {
    // These asserts run only when assertions are enabled. Otherwise null providers fail later, in
    // injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ScheduleNotificationReceiver> create(
      Provider<UdemyApplication> applicationProvider, Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider) {
    return new ScheduleNotificationReceiver_MembersInjector(
        applicationProvider, courseModelProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ScheduleNotificationReceiver instance) {
    // Fails fast with a clear message instead of a bare NullPointerException on field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so scoping rules decide whether instances are shared.
    instance.application = applicationProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUdemyApplication(
      ScheduleNotificationReceiver instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectCourseModel(
      ScheduleNotificationReceiver instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectEventBus(
      ScheduleNotificationReceiver instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
