package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.curriculum.CurriculumFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent and its factory for the curriculum fragment.
 */
abstract public class CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_CurriculumFragment {
  public interface CurriculumFragmentSubcomponent extends AndroidInjector<CurriculumFragment> {
    interface Factory extends AndroidInjector.Factory<CurriculumFragment> {
    }
  }
}
