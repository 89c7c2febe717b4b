package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CoursesViewHolder_MembersInjector implements MembersInjector<CoursesViewHolder>{
  private final Provider<CourseModel> courseModelProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> applicationProvider;

  /**
   * Each provider is checked with assert, which only runs when assertions are enabled; otherwise a
   * null provider fails later on get.
   */
  public CoursesViewHolder_MembersInjector(Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider) {  
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CoursesViewHolder> create(Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider) {  
      return new CoursesViewHolder_MembersInjector(courseModelProvider, eventBusProvider, applicationProvider);
  }

  /**
   * A null holder throws right away instead of failing on the first field write.
   */
  @Override
  public void injectMembers(CoursesViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks its provider again, so whether each holder gets a shared instance
    // depends on the provider's scope.
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * The static helpers inject one field each, for callers that set fields separately.
   */
  public static void injectCourseModel(CoursesViewHolder instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectEventBus(CoursesViewHolder instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUdemyApplication(CoursesViewHolder instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
