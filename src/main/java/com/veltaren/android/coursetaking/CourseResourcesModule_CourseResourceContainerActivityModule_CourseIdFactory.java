package com.veltaren.android.coursetaking;

import com.veltaren.android.coursetaking.resources.CourseResourcesContainerActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the course id for the container activity by reading it from the activity the provider
 * yields.
 */
public final class CourseResourcesModule_CourseResourceContainerActivityModule_CourseIdFactory implements Factory {
  private final Provider<CourseResourcesContainerActivity> activityProvider;

  public CourseResourcesModule_CourseResourceContainerActivityModule_CourseIdFactory(
      Provider<CourseResourcesContainerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    // Boxes the primitive id into a Long, as the raw Factory returns an Object.
    return provideCourseId();
  }

  /**
   * Fetches the activity on each call, so the id reflects whatever instance the provider returns
   * at that time.
   */
  public Long provideCourseId() {
    return courseIdOf(activityProvider.get());
  }

  public static CourseResourcesModule_CourseResourceContainerActivityModule_CourseIdFactory create(
      Provider<CourseResourcesContainerActivity> activityProvider) {
    return new CourseResourcesModule_CourseResourceContainerActivityModule_CourseIdFactory(activityProvider);
  }

  /**
   * Proxies {@link CourseResourcesModule.CourseResourceContainerActivityModule#provideCourseId(CourseResourcesContainerActivity)}.
   */
  public static long courseIdOf(CourseResourcesContainerActivity instance) {
    // Returns a primitive long, so no null check applies here.
    return CourseResourcesModule.CourseResourceContainerActivityModule.provideCourseId(instance);
  }
}
