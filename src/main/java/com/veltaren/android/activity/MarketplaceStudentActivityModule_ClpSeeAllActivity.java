package com.veltaren.android.activity;

import com.veltaren.android.activity.clp.ClpSeeAllActivity;

import dagger.android.AndroidInjector;

/**
 * Wraps the subcomponent that injects ClpSeeAllActivity.
 */
public abstract class MarketplaceStudentActivityModule_ClpSeeAllActivity {
  /**
   * The nested Factory is the entry point used to create an injector for each activity.
   */
  public interface ClpSeeAllActivitySubcomponent extends AndroidInjector<ClpSeeAllActivity> {
    interface Factory extends AndroidInjector.Factory<ClpSeeAllActivity> {}
  }
}
