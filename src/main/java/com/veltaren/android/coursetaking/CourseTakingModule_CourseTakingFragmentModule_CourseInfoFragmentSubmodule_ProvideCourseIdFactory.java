package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.CourseInfoFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the course id taken from the injected CourseInfoFragment; the value comes from the
 * module method, not from this class.
 */
public final class CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_ProvideCourseIdFactory implements Factory<Long> {
  private final Provider<CourseInfoFragment> fragmentProvider;

  public CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_ProvideCourseIdFactory(
      Provider<CourseInfoFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Long get() {
    // Each call fetches the fragment from its provider and asks the module again, so the id is
    // never cached here.
    return provideCourseId(fragmentProvider.get());
  }

  public static CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_ProvideCourseIdFactory create(
      Provider<CourseInfoFragment> fragmentProvider) {
    return new CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_ProvideCourseIdFactory(fragmentProvider);
  }

  /**
   * Returns a primitive long, so the module method cannot yield null here; get() boxes it into a
   * Long.
   */
  public static long provideCourseId(CourseInfoFragment fragment) {
    return CourseTakingModule.CourseTakingFragmentModule.CourseInfoFragmentSubmodule.provideCourseId(fragment);
  }
}
