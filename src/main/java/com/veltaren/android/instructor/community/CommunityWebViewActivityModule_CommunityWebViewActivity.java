package com.veltaren.android.instructor.community;

import dagger.android.AndroidInjector;

public abstract class CommunityWebViewActivityModule_CommunityWebViewActivity {
  /**
   * Subcomponent that injects a CommunityWebViewActivity; its Factory builds one per activity
   * instance.
   */
  public interface CommunityWebViewActivitySubcomponent extends AndroidInjector<CommunityWebViewActivity> {
    interface Factory extends AndroidInjector.Factory<CommunityWebViewActivity> {
    }
  }
}
