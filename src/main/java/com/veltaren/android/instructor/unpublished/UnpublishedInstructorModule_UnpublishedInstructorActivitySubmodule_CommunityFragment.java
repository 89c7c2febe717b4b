package com.veltaren.android.instructor.unpublished;

import com.veltaren.android.instructor.community.CommunityWebViewFragment;

import dagger.android.AndroidInjector;

public abstract class UnpublishedInstructorModule_UnpublishedInstructorActivitySubmodule_CommunityFragment {
  /**
   * Subcomponent that injects CommunityWebViewFragment, though the enclosing class is named for a
   * community fragment.
   */
  public interface CommunityWebViewFragmentSubcomponent extends AndroidInjector<CommunityWebViewFragment> {
    interface Factory extends AndroidInjector.Factory<CommunityWebViewFragment> {
    }
  }
}
