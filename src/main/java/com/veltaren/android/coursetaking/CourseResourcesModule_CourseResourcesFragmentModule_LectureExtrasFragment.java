package com.veltaren.android.coursetaking;

import com.veltaren.android.subview.LectureExtrasFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent and its factory for the lecture extras fragment.
 */
public abstract class CourseResourcesModule_CourseResourcesFragmentModule_LectureExtrasFragment {
  public interface LectureExtrasFragmentSubcomponent extends AndroidInjector<LectureExtrasFragment> {
    interface Factory extends AndroidInjector.Factory<LectureExtrasFragment> {
    }
  }
}
