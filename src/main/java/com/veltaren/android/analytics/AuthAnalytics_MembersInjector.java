package com.veltaren.android.analytics;

import com.appsflyer.AppsFlyerLib;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies the AppsFlyerLib from the provider into the AuthAnalytics field; the field must be
 * reachable from this package.
 */
public final class AuthAnalytics_MembersInjector implements MembersInjector<AuthAnalytics> {
  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public AuthAnalytics_MembersInjector(Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  @Override
  public void injectMembers(AuthAnalytics instance) {
    injectAppsFlyerLib(instance, appsFlyerLibProvider.get());
  }

  /**
   * Sets the field directly, so callers can inject without a provider.
   */
  public static void injectAppsFlyerLib(AuthAnalytics instance, AppsFlyerLib appsFlyerLib) {
    instance.appsFlyerLib = appsFlyerLib;
  }
}
