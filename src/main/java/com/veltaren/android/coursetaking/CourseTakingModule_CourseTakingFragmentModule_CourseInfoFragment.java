package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.CourseInfoFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent and its factory for the course info fragment.
 */
abstract public class CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragment {
  public interface CourseInfoFragmentSubcomponent extends AndroidInjector<CourseInfoFragment> {
    interface Factory extends AndroidInjector.Factory<CourseInfoFragment> {
    }
  }
}
