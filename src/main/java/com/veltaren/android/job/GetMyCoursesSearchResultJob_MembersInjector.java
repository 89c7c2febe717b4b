package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the job's transient injected fields. Being transient, they are not serialized with the job
 * and must be set again through inject().
 */
public final class GetMyCoursesSearchResultJob_MembersInjector
        implements MembersInjector<GetMyCoursesSearchResultJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseModel> courseModelProvider;

  public GetMyCoursesSearchResultJob_MembersInjector(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // fails later at get().
    assert udemyAPI20ClientProvider != null;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
  }

  public static MembersInjector<GetMyCoursesSearchResultJob> create(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider) {
    return new GetMyCoursesSearchResultJob_MembersInjector(
        udemyAPI20ClientProvider, eventBusProvider, courseModelProvider);
  }

  @Override
  public void injectMembers(GetMyCoursesSearchResultJob instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.courseModel = courseModelProvider.get();
  }

  /**
   * Each static helper sets one field and calls get() on every use, so a repeated call may yield a
   * new instance, depending on the binding's scope.
   */
  public static void injectUdemyApi20(
      GetMyCoursesSearchResultJob instance,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
  }

  public static void injectEventBus(
      GetMyCoursesSearchResultJob instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectCourseModel(
      GetMyCoursesSearchResultJob instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }
}
