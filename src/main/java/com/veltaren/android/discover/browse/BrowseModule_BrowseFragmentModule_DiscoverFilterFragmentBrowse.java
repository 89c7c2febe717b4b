package com.veltaren.android.discover.browse;

import com.veltaren.android.discover.filter.DiscoverFilterFragment;

import dagger.android.AndroidInjector;

public abstract class BrowseModule_BrowseFragmentModule_DiscoverFilterFragmentBrowse {
  /**
   * Subcomponent that injects a DiscoverFilterFragment through the dagger-android AndroidInjector
   * contract.
   */
  public interface DiscoverFilterFragmentSubcomponent
      extends AndroidInjector<DiscoverFilterFragment> {
    interface Factory extends AndroidInjector.Factory<DiscoverFilterFragment> {}
  }
}
