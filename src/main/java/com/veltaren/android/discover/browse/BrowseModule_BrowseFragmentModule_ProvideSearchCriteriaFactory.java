package com.veltaren.android.discover.browse;

import com.veltaren.android.discover.browse.data.BrowseCriteria;
import com.veltaren.android.search.SearchCriteria;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that derives SearchCriteria from the BrowseCriteria binding.
 */
public final class BrowseModule_BrowseFragmentModule_ProvideSearchCriteriaFactory implements Factory {
  private final Provider<BrowseCriteria> criteriaProvider;

  public BrowseModule_BrowseFragmentModule_ProvideSearchCriteriaFactory(
      Provider<BrowseCriteria> criteriaProvider) {
    this.criteriaProvider = criteriaProvider;
  }

  @Override
  public Object get() {
    return provideSearchCriteria();
  }

  public SearchCriteria provideSearchCriteria() {
    // Each call fetches fresh criteria and delegates to the module method.
    return provideSearchCriteria(criteriaProvider.get());
  }

  public static BrowseModule_BrowseFragmentModule_ProvideSearchCriteriaFactory create(
      Provider<BrowseCriteria> criteriaProvider) {
    return new BrowseModule_BrowseFragmentModule_ProvideSearchCriteriaFactory(criteriaProvider);
  }

  /**
   * A null return from provideSearchCriteria is rejected with a NullPointerException and not
   * passed on.
   */
  public static SearchCriteria provideSearchCriteria(BrowseCriteria criteria) {
    return Preconditions.checkNotNull(BrowseModule.BrowseFragmentModule.provideSearchCriteria(criteria), "Cannot return null from a non-@Nullable @Provides method");
  }
}
