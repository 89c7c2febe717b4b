package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.lecture.nonvideo.DocumentLectureFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent and its factory for the document lecture fragment.
 */
abstract public class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_DocumentLectureFragment {
  public interface DocumentLectureFragmentSubcomponent extends AndroidInjector<DocumentLectureFragment> {
    interface Factory extends AndroidInjector.Factory<DocumentLectureFragment> {
    }
  }
}
