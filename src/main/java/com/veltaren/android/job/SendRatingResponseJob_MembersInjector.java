package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SendRatingResponseJob_MembersInjector implements MembersInjector<SendRatingResponseJob> {
  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  public SendRatingResponseJob_MembersInjector(Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider) {  
    // These asserts run only with assertions on, so a null provider otherwise shows up later as a
    // NullPointerException in get().
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<SendRatingResponseJob> create(Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider) {  
      return new SendRatingResponseJob_MembersInjector(courseModelProvider, eventBusProvider, udemyApplicationProvider);
  }

  @Override
  public void injectMembers(SendRatingResponseJob instance) {  
    // Checks for null before any field is set, so a failed call leaves nothing half filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() call is made on every injection, so each job gets whatever its provider
    // supplies then.
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  /**
   * Sets just one field, for when only that dependency has to be replaced.
   */
  public static void injectCourseModel(SendRatingResponseJob instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectEventBus(SendRatingResponseJob instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUdemyApplication(SendRatingResponseJob instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
