package com.veltaren.android.core.fragment;

import com.veltaren.android.analytics.ScreenAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the screenAnalytics field of an AbstractFragment from the provider; a new instance is
 * fetched from the provider on every injectMembers call.
 */
public final class AbstractFragment_MembersInjector implements MembersInjector<AbstractFragment> {
  private final Provider<ScreenAnalytics> screenAnalyticsProvider;

  public AbstractFragment_MembersInjector(Provider<ScreenAnalytics> screenAnalyticsProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
  }

  @Override
  public void injectMembers(AbstractFragment instance) {
    injectScreenAnalytics(instance, screenAnalyticsProvider.get());
  }

  public static void injectScreenAnalytics(
      AbstractFragment instance, ScreenAnalytics screenAnalytics) {
    // Direct field write, so screenAnalytics must stay non-private and visible to this package.
    instance.screenAnalytics = screenAnalytics;
  }
}
