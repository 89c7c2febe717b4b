package com.veltaren.android.coursetaking;

import com.veltaren.android.activity.coursetaking.CourseTakingActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the course id of the course-taking activity.
 */
public final class CourseTakingModule_CourseTakingActivitySubmodule_ProvideCourseIdFactory implements Factory {
  private final Provider<CourseTakingActivity> activityProvider;

  public CourseTakingModule_CourseTakingActivitySubmodule_ProvideCourseIdFactory(
      Provider<CourseTakingActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    // The primitive long is boxed to Long to fit the Object return type.
    return provideCourseId();
  }

  public Long provideCourseId() {
    // Each call asks the provider for the activity again.
    return courseIdOf(activityProvider.get());
  }

  public static CourseTakingModule_CourseTakingActivitySubmodule_ProvideCourseIdFactory create(Provider<CourseTakingActivity> activityProvider) {
    return new CourseTakingModule_CourseTakingActivitySubmodule_ProvideCourseIdFactory(activityProvider);
  }

  /**
   * Proxies {@link CourseTakingModule.CourseTakingActivitySubmodule#provideCourseId(CourseTakingActivity)}.
   */
  public static long courseIdOf(CourseTakingActivity instance) {
    // Primitive return, so a missing id cannot surface as null here.
    return CourseTakingModule.CourseTakingActivitySubmodule.provideCourseId(instance);
  }
}
