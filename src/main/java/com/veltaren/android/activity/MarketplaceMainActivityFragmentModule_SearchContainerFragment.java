package com.veltaren.android.activity;

import com.veltaren.android.search.SearchResultsContainerFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the subcomponent that lets SearchResultsContainerFragment instances receive injection.
 */
public abstract class MarketplaceMainActivityFragmentModule_SearchContainerFragment {

  /**
   * Its Factory creates one injector for each fragment it is asked to inject.
   */
  public interface SearchResultsContainerFragmentSubcomponent
      extends
          AndroidInjector<SearchResultsContainerFragment> {
    interface Factory extends AndroidInjector.Factory<SearchResultsContainerFragment> {}
  }
}
