package com.veltaren.android.coursetaking.nonvideo;

import com.veltaren.android.subview.LectureExtrasFragment;

import dagger.android.AndroidInjector;

public abstract class NonVideoCourseTakingModule_CourseResourceContainerActivityModule_LectureExtrasFragment {
  /**
   * Subcomponent that injects members into a LectureExtrasFragment.
   */
  public interface LectureExtrasFragmentSubcomponent extends AndroidInjector<LectureExtrasFragment> {
    /**
     * Builds the subcomponent for one fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<LectureExtrasFragment> {}
  }
}
