package com.veltaren.android.analytics;

import com.veltaren.android.analytics.dispatcher.BackendDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The single provider fills the one injected field of DiscoverAnalytics.
 */
public final class DiscoverAnalytics_MembersInjector implements MembersInjector<DiscoverAnalytics> {
  private final Provider<BackendDispatcher> backendDispatcherProvider;

  public DiscoverAnalytics_MembersInjector(
      Provider<BackendDispatcher> backendDispatcherProvider) {
    this.backendDispatcherProvider = backendDispatcherProvider;
  }

  public static void injectBackendDispatcher(DiscoverAnalytics instance,
      BackendDispatcher backendDispatcher) {
    // Direct field write, so the field must stay visible to this package.
    instance.backendDispatcher = backendDispatcher;
  }
}
