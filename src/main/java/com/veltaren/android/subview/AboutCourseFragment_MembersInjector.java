package com.veltaren.android.subview;

import com.veltaren.android.dao.CourseModel;
import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the event bus and course model on AboutCourseFragment. The fragment asks for injection
 * itself in onViewCreated.
 */
public final class AboutCourseFragment_MembersInjector implements MembersInjector<AboutCourseFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseModel> courseModelProvider;

  public AboutCourseFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<CourseModel> courseModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.courseModelProvider = courseModelProvider;
  }

  public static MembersInjector<AboutCourseFragment> create(Provider<EventBus> eventBusProvider, Provider<CourseModel> courseModelProvider) {
    return new AboutCourseFragment_MembersInjector(eventBusProvider, courseModelProvider);
  }

  @Override
  public void injectMembers(AboutCourseFragment instance) {
    // Rejects a null fragment before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.courseModel = courseModelProvider.get();
  }

  /**
   * These static setters read the provider at call time, so each call may fetch a different
   * instance.
   */
  public static void injectEventBus(AboutCourseFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectCourseModel(AboutCourseFragment instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }
}
