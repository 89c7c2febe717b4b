package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.lecture.nonvideo.FileLectureFragment;

import dagger.android.AndroidInjector;

/**
 * Holder for the FileLectureFragment subcomponent used by Android member injection.
 */
public abstract class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_FileLectureFragment {
  public interface FileLectureFragmentSubcomponent extends AndroidInjector<FileLectureFragment> {
    /**
     * Factory creates the subcomponent for one FileLectureFragment instance.
     */
    interface Factory extends AndroidInjector.Factory<FileLectureFragment> {}
  }
}
