package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AboutCourseFragment_MembersInjector
    implements MembersInjector<AboutCourseFragment> {

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<CourseModel> courseModelProvider;

  public AboutCourseFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<CourseModel> courseModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.courseModelProvider = courseModelProvider;
  }

  public static void injectCourseModel(AboutCourseFragment instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }
}
