package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The single provider fills the one injected field of DiscoverAnalytics.
 */
public final class DiscoverAnalytics_MembersInjector implements MembersInjector<DiscoverAnalytics> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  public DiscoverAnalytics_MembersInjector(
      Provider<UdemyApplication> udemyApplicationProvider) {
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<DiscoverAnalytics> create(
      Provider<UdemyApplication> udemyApplicationProvider) {
    return new DiscoverAnalytics_MembersInjector(udemyApplicationProvider);
  }

  @Override
  public void injectMembers(DiscoverAnalytics instance) {
    // Direct field write, so the field must stay visible to this package.
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
