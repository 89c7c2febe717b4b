package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.LectureContainerFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent and its factory for the lecture container fragment.
 */
abstract public class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragment {
  public interface LectureContainerFragmentSubcomponent extends AndroidInjector<LectureContainerFragment> {
    interface Factory extends AndroidInjector.Factory<LectureContainerFragment> {
    }
  }
}
