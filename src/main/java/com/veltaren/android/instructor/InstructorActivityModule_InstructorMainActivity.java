package com.veltaren.android.instructor;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that injects InstructorMainActivity instances.
 */
public abstract class InstructorActivityModule_InstructorMainActivity {
  public interface InstructorMainActivitySubcomponent extends AndroidInjector<InstructorMainActivity> {
    interface Factory extends AndroidInjector.Factory<InstructorMainActivity> {
    }
  }
}
