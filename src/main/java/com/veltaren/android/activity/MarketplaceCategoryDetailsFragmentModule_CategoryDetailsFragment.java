package com.veltaren.android.activity;

import com.veltaren.android.categories.CategoryDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Module for contributing injector to {@link CategoryDetailsFragment}.
 */
public abstract class MarketplaceCategoryDetailsFragmentModule_CategoryDetailsFragment {

  /**
   * Subcomponent for {@link CategoryDetailsFragment}.
   */
  public interface CategoryDetailsFragmentSubcomponent extends AndroidInjector<CategoryDetailsFragment> {
    /**
     * Builder for the subcomponent that injects a CategoryDetailsFragment.
     */
    abstract class Builder extends AndroidInjector.Builder<CategoryDetailsFragment> {}
  }
}
