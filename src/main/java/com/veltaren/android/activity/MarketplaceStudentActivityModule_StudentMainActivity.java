package com.veltaren.android.activity;

import dagger.android.AndroidInjector;

/**
 * The outer class name mentions StudentMainActivity, but the injected type is
 * MarketplaceMainActivity.
 */
public abstract class MarketplaceStudentActivityModule_StudentMainActivity {
  /**
   * Its Factory creates an injector for each MarketplaceMainActivity.
   */
  public interface MarketplaceMainActivitySubcomponent
      extends
          AndroidInjector<MarketplaceMainActivity> {
    interface Factory extends AndroidInjector.Factory<MarketplaceMainActivity> {}
  }
}
