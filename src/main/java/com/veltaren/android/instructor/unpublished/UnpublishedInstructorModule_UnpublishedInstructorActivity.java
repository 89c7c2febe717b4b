package com.veltaren.android.instructor.unpublished;

import dagger.android.AndroidInjector;

public abstract class UnpublishedInstructorModule_UnpublishedInstructorActivity {
  /**
   * Subcomponent that injects UnpublishedInstructorActivity; its Factory creates one per activity
   * instance.
   */
  public interface UnpublishedInstructorActivitySubcomponent extends AndroidInjector<UnpublishedInstructorActivity> {
    interface Factory extends AndroidInjector.Factory<UnpublishedInstructorActivity> {
    }
  }
}
