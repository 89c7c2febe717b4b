package com.veltaren.android.coursetaking.nonvideo;

import com.veltaren.android.activity.coursetaking.NonVideoLectureContainerActivity;

import dagger.android.AndroidInjector;

public abstract class NonVideoCourseTakingModule_NonVideoLectureContainerActivity {
  /**
   * Subcomponent that injects NonVideoLectureContainerActivity. The article, ebook and quiz
   * fragments are declared under its submodule.
   */
  public interface NonVideoLectureContainerActivitySubcomponent extends AndroidInjector<NonVideoLectureContainerActivity> {
    interface Factory extends AndroidInjector.Factory<NonVideoLectureContainerActivity> {
    }
  }
}
