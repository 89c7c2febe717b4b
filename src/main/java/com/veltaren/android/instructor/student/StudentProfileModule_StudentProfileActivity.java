package com.veltaren.android.instructor.student;

import dagger.android.AndroidInjector;

public abstract class StudentProfileModule_StudentProfileActivity {
  /**
   * Subcomponent that injects a StudentProfileActivity, created through its Factory per activity.
   */
  public interface StudentProfileActivitySubcomponent extends AndroidInjector<StudentProfileActivity> {
    interface Factory extends AndroidInjector.Factory<StudentProfileActivity> {
    }
  }
}
