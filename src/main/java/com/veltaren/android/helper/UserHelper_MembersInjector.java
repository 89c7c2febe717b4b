package com.veltaren.android.helper;

import com.appsflyer.AppsFlyerLib;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.UserModel;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the seven UserHelper fields from providers in declaration order. Each field must stay
 * non-private and in this package for these assignments to compile.
 */
public final class UserHelper_MembersInjector implements MembersInjector<UserHelper> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<SecurePreferences> preferencesProvider;

  private final Provider<ConfigurationHelper> configurationHelperProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  public UserHelper_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider,
      Provider<UserModel> userModelProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> preferencesProvider,
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert userModelProvider != null;
    this.userModelProvider = userModelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert configurationHelperProvider != null;
    this.configurationHelperProvider = configurationHelperProvider;
    assert appsFlyerLibProvider != null;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    assert authAnalyticsProvider != null;
    this.authAnalyticsProvider = authAnalyticsProvider;
  }

  public static MembersInjector<UserHelper> create(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider,
      Provider<UserModel> userModelProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> preferencesProvider,
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    return new UserHelper_MembersInjector(clientProvider, userModelProvider, applicationProvider, preferencesProvider, configurationHelperProvider, appsFlyerLibProvider, authAnalyticsProvider);
  }

  /**
   * Every provider is asked once per call, so reinjecting replaces all seven dependencies.
   */
  @Override
  public void injectMembers(UserHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.client = clientProvider.get();
    instance.userModel = userModelProvider.get();
    instance.application = applicationProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.configurationHelper = configurationHelperProvider.get();
    instance.appsFlyerLib = appsFlyerLibProvider.get();
    instance.authAnalytics = authAnalyticsProvider.get();
  }

  public static void injectClient(UserHelper instance, Provider<UdemyAPI20.UdemyAPI20Client> clientProvider) {
    instance.client = clientProvider.get();
  }

  public static void injectUserModel(UserHelper instance, Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }

  public static void injectApplication(UserHelper instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectPreferences(UserHelper instance, Provider<SecurePreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectConfigurationHelper(UserHelper instance, Provider<ConfigurationHelper> configurationHelperProvider) {
    instance.configurationHelper = configurationHelperProvider.get();
  }

  public static void injectAppsFlyerLib(UserHelper instance, Provider<AppsFlyerLib> appsFlyerLibProvider) {
    instance.appsFlyerLib = appsFlyerLibProvider.get();
  }

  public static void injectAuthAnalytics(UserHelper instance, Provider<AuthAnalytics> authAnalyticsProvider) {
    instance.authAnalytics = authAnalyticsProvider.get();
  }

}
