package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.lecture.nonvideo.YouTubeLectureFragment;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that member-injects a YouTubeLectureFragment.
 */
public abstract class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_YoutubeLectureFragment {
  public interface YouTubeLectureFragmentSubcomponent
      extends AndroidInjector<YouTubeLectureFragment> {
    /**
     * Factory builds that subcomponent for a single YouTubeLectureFragment instance.
     */
    interface Factory extends AndroidInjector.Factory<YouTubeLectureFragment> {}
  }
}
