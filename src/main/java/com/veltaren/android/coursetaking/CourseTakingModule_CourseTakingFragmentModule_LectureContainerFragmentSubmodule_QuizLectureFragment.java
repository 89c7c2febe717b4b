package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.lecture.nonvideo.QuizLectureFragment;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that member-injects a QuizLectureFragment.
 */
public abstract class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_QuizLectureFragment {
  public interface QuizLectureFragmentSubcomponent extends AndroidInjector<QuizLectureFragment> {
    /**
     * Factory creates that subcomponent for one QuizLectureFragment.
     */
    interface Factory extends AndroidInjector.Factory<QuizLectureFragment> {}
  }
}
