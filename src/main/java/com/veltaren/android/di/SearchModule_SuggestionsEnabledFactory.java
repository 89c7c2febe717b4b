package com.veltaren.android.di;

import com.veltaren.android.search.SearchFragment;

import javax.inject.Provider;

/**
 * Provider for the suggestions flag, read from the SearchFragment on each get().
 */
public final class SearchModule_SuggestionsEnabledFactory implements Provider {
    private final Provider<SearchFragment> fragmentProvider;

    public SearchModule_SuggestionsEnabledFactory(Provider<SearchFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Boolean get() {
        return suggestionsEnabled(fragmentProvider.get());
    }

    public static SearchModule_SuggestionsEnabledFactory create(Provider<SearchFragment> fragmentProvider) {
        return new SearchModule_SuggestionsEnabledFactory(fragmentProvider);
    }

    public static boolean suggestionsEnabled(SearchFragment fragment) {
        return SearchModule.suggestionsEnabled(fragment);
    }
}
