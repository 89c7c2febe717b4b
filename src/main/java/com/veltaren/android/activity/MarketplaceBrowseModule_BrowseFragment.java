package com.veltaren.android.activity;

import com.veltaren.android.discover.browse.BrowseFragment;

import dagger.android.AndroidInjector;

/**
 * Container for the subcomponent that injects BrowseFragment through the Android injector.
 */
public abstract class MarketplaceBrowseModule_BrowseFragment {

  /**
   * Its Factory builds an injector for each BrowseFragment instance.
   */
  public interface BrowseFragmentSubcomponent extends AndroidInjector<BrowseFragment> {
    interface Factory extends AndroidInjector.Factory<BrowseFragment> {}
  }
}
