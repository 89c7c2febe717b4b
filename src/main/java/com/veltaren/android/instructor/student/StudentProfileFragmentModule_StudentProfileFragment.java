package com.veltaren.android.instructor.student;

import dagger.android.AndroidInjector;

public abstract class StudentProfileFragmentModule_StudentProfileFragment {
  /**
   * Subcomponent that injects a StudentProfileFragment; its Factory builds one per fragment
   * instance.
   */
  public interface StudentProfileFragmentSubcomponent extends AndroidInjector<StudentProfileFragment> {
    interface Factory extends AndroidInjector.Factory<StudentProfileFragment> {
    }
  }
}
