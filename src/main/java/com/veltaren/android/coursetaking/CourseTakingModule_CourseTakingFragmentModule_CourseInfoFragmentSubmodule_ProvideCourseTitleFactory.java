package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.CourseInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the course title taken from the course info fragment.
 */
public final class CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_ProvideCourseTitleFactory implements Factory {
  private final Provider<CourseInfoFragment> fragmentProvider;

  public CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_ProvideCourseTitleFactory(
      Provider<CourseInfoFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    return provideCourseTitle();
  }

  public String provideCourseTitle() {
    // Fetched per call, so the title follows the current fragment state.
    return courseTitleOf(fragmentProvider.get());
  }

  public static CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_ProvideCourseTitleFactory create(Provider<CourseInfoFragment> fragmentProvider) {
    return new CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_ProvideCourseTitleFactory(fragmentProvider);
  }

  /**
   * Proxies {@link CourseTakingModule.CourseTakingFragmentModule.CourseInfoFragmentSubmodule#provideCourseTitle(CourseInfoFragment)}.
   */
  public static String courseTitleOf(CourseInfoFragment instance) {
    // A null title fails here; an empty string passes through unchanged.
    return Preconditions.checkNotNull(CourseTakingModule.CourseTakingFragmentModule.CourseInfoFragmentSubmodule.provideCourseTitle(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
