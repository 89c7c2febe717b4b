package com.veltaren.android.di;

import com.veltaren.android.search.SearchCriteria;
import com.veltaren.android.search.SearchFragment;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider for SearchCriteria, derived from the SearchFragment supplied by fragmentProvider.
 */
public final class SearchModule_SearchCriteriaFactory implements Provider {
    private final Provider<SearchFragment> fragmentProvider;

    public SearchModule_SearchCriteriaFactory(Provider<SearchFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public SearchCriteria get() {
        // The fragment is fetched anew on each call, so criteria reflect the fragment current at
        // that moment.
        return searchCriteria(fragmentProvider.get());
    }

    public static SearchModule_SearchCriteriaFactory create(Provider<SearchFragment> fragmentProvider) {
        return new SearchModule_SearchCriteriaFactory(fragmentProvider);
    }

    public static SearchCriteria searchCriteria(SearchFragment fragment) {
        SearchCriteria criteria = SearchModule.searchCriteria(fragment);
        // A null from the module method fails here with NullPointerException instead of being
        // injected as a non-nullable value.
        Objects.requireNonNull(criteria, "Cannot return null from a non-@Nullable @Provides method");
        return criteria;
    }
}
