package com.veltaren.android.discover.browse;

import com.veltaren.android.discover.browse.data.BrowseCriteria;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that builds the BrowseCriteria from the BrowseFragment currently supplied by
 * fragmentProvider.
 */
public final class BrowseModule_BrowseFragmentModule_ProvideBrowseCriteriaFactory implements Factory {
  private final Provider<BrowseFragment> fragmentProvider;

  public BrowseModule_BrowseFragmentModule_ProvideBrowseCriteriaFactory(Provider<BrowseFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    // Calls the fragment provider on every get(), so no instance is cached here.
    return provideBrowseCriteria();
  }

  public BrowseCriteria provideBrowseCriteria() {
    return provideBrowseCriteria(fragmentProvider.get());
  }

  public static BrowseModule_BrowseFragmentModule_ProvideBrowseCriteriaFactory create(
      Provider<BrowseFragment> fragmentProvider) {
    return new BrowseModule_BrowseFragmentModule_ProvideBrowseCriteriaFactory(fragmentProvider);
  }

  public static BrowseCriteria provideBrowseCriteria(BrowseFragment fragment) {
    return Preconditions.checkNotNull(BrowseModule.BrowseFragmentModule.provideBrowseCriteria(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
