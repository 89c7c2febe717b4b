package com.veltaren.android.analytics;

import com.appsflyer.AppsFlyerLib;
import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies the application and the AppsFlyerLib from the providers into the AuthAnalytics fields;
 * the fields must be reachable from this package.
 */
public final class AuthAnalytics_MembersInjector implements MembersInjector<AuthAnalytics> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public AuthAnalytics_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  public static MembersInjector<AuthAnalytics> create(
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new AuthAnalytics_MembersInjector(udemyApplicationProvider, appsFlyerLibProvider);
  }

  @Override
  public void injectMembers(AuthAnalytics instance) {
    instance.udemyApplication = udemyApplicationProvider.get();
    injectAppsFlyerLib(instance, appsFlyerLibProvider.get());
  }

  /**
   * Sets the field directly, so callers can inject without a provider.
   */
  public static void injectAppsFlyerLib(AuthAnalytics instance, AppsFlyerLib appsFlyerLib) {
    instance.appsFlyerLib = appsFlyerLib;
  }
}
