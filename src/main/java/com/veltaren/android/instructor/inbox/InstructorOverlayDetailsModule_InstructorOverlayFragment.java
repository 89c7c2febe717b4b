package com.veltaren.android.instructor.inbox;

import dagger.android.AndroidInjector;

/**
 * Subcomponent holder that injects members into InstructorOverlayFragment.
 */
public abstract class InstructorOverlayDetailsModule_InstructorOverlayFragment {
  public interface InstructorOverlayFragmentSubcomponent extends AndroidInjector<InstructorOverlayFragment> {
    abstract class Builder extends AndroidInjector.Builder<InstructorOverlayFragment> {}
  }
}
