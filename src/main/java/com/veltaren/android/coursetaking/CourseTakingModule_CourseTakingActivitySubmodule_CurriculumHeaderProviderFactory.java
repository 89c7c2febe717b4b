package com.veltaren.android.coursetaking;

import com.veltaren.android.coursetaking.curriculum.CurriculumHeaderProvider;

import dagger.internal.Factory;

/**
 * Stateless factory with no inputs, so one shared instance serves all callers.
 */
public final class CourseTakingModule_CourseTakingActivitySubmodule_CurriculumHeaderProviderFactory implements Factory {
  @Override
  public Object get() {
    return curriculumHeaderProvider();
  }

  public CurriculumHeaderProvider curriculumHeaderProvider() {
    // Calls the module method each time; any reuse depends on that method, not on this factory.
    return provideCurriculumHeader();
  }

  public static CourseTakingModule_CourseTakingActivitySubmodule_CurriculumHeaderProviderFactory create(
      ) {
    // Returns the lazily created holder singleton rather than a new factory.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link CourseTakingModule.CourseTakingActivitySubmodule#provideCurriculumHeaderProvider()}.
   */
  public static CurriculumHeaderProvider provideCurriculumHeader() {
    return CourseTakingModule.CourseTakingActivitySubmodule.provideCurriculumHeaderProvider();
  }

  /**
   * Holder class defers creating the instance until create is first called, with class-init thread
   * safety.
   */
  static final class InstanceHolder {
    private static final CourseTakingModule_CourseTakingActivitySubmodule_CurriculumHeaderProviderFactory INSTANCE = new CourseTakingModule_CourseTakingActivitySubmodule_CurriculumHeaderProviderFactory();
  }
}
