package com.veltaren.android.instructor.inbox;

import dagger.android.AndroidInjector;

/**
 * Subcomponent holder that injects members into InstructorOverlayActivity.
 */
public abstract class InstructorOverlayModule_InstructorOverlayActivity {
  public interface InstructorOverlayActivitySubcomponent extends AndroidInjector<InstructorOverlayActivity> {
    abstract class Builder extends AndroidInjector.Builder<InstructorOverlayActivity> {}
  }
}
