package com.veltaren.android.instructor.community;

import dagger.android.AndroidInjector;

public abstract class CommunityWebViewActivityModule_CommunityActivitySubmodule_CommunityFragment {
  /**
   * Subcomponent that injects a CommunityWebViewFragment, nested under the community activity's
   * submodule.
   */
  public interface CommunityWebViewFragmentSubcomponent extends AndroidInjector<CommunityWebViewFragment> {
    interface Factory extends AndroidInjector.Factory<CommunityWebViewFragment> {
    }
  }
}
