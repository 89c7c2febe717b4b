/*
 * Fills the injectable fields of a SearchResultsContainerFragment from three providers held since
 * construction. On each call, injectMembers reads every provider once. It passes the dispatching
 * injector and the view model to the superclasses' static injectors, then sets the discover
 * analytics field itself. The static injectDiscoverAnalytics lets callers set that one field
 * directly.
 */
package com.veltaren.android.search;

import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.core.fragment.AbstractInjectedFragment_MembersInjector;
import com.veltaren.android.core.fragment.AbstractViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchResultsContainerFragment_MembersInjector
    implements MembersInjector<SearchResultsContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<SearchResultsContainerViewModel> searchResultsContainerViewModelProvider;

  private final Provider<DiscoverAnalytics> discoverAnalyticsProvider;

  public SearchResultsContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SearchResultsContainerViewModel> searchResultsContainerViewModelProvider,
      Provider<DiscoverAnalytics> discoverAnalyticsProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.searchResultsContainerViewModelProvider = searchResultsContainerViewModelProvider;
    this.discoverAnalyticsProvider = discoverAnalyticsProvider;
  }

  @Override
  public void injectMembers(SearchResultsContainerFragment instance) {
    // Providers are read only here, so each injectMembers call gets whatever instance the provider
    // yields at that moment, not one fixed at construction.
    AbstractInjectedFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    AbstractViewModelFragment_MembersInjector.injectViewModel(instance, searchResultsContainerViewModelProvider.get());
    injectDiscoverAnalytics(instance, discoverAnalyticsProvider.get());
  }

  public static void injectDiscoverAnalytics(
      SearchResultsContainerFragment instance, DiscoverAnalytics discoverAnalytics) {
    // Assigns straight to the fragment's non-private field with no null check, so passing null
    // leaves the field null.
    instance.discoverAnalytics = discoverAnalytics;
  }
}
