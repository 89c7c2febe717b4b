package com.veltaren.android.coursetaking.nonvideo;

import com.veltaren.android.lecture.QuizFragment;

import dagger.android.AndroidInjector;

public abstract class NonVideoCourseTakingModule_NonVideoLectureContainerActivitySubmodule_QuizFragment {
  /**
   * Subcomponent that injects QuizFragment inside the non-video lecture container activity.
   */
  public interface QuizFragmentSubcomponent extends AndroidInjector<QuizFragment> {
    interface Factory extends AndroidInjector.Factory<QuizFragment> {
    }
  }
}
