package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.lecture.nonvideo.PracticeTestLectureFragment;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that member-injects a PracticeTestLectureFragment.
 */
public abstract class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_PracticeTestLectureFragment {
  public interface PracticeTestLectureFragmentSubcomponent
      extends AndroidInjector<PracticeTestLectureFragment> {
    /**
     * Factory builds that subcomponent for a single PracticeTestLectureFragment instance.
     */
    interface Factory extends AndroidInjector.Factory<PracticeTestLectureFragment> {}
  }
}
