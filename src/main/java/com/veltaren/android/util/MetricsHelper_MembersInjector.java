package com.veltaren.android.util;

import com.appsflyer.AppsFlyerLib;
import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MetricsHelper_MembersInjector implements MembersInjector<MetricsHelper> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  private final Provider<EventBus> eventBusProvider;

  public MetricsHelper_MembersInjector(Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider, Provider<EventBus> eventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MetricsHelper> create(Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider, Provider<EventBus> eventBusProvider) {
    return new MetricsHelper_MembersInjector(applicationProvider, securePreferencesProvider,
        appsFlyerLibProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(MetricsHelper instance) {
    injectApplication(instance, applicationProvider.get());
    injectSecurePreferences(instance, securePreferencesProvider.get());
    injectAppsFlyerLib(instance, appsFlyerLibProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectApplication(MetricsHelper instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectSecurePreferences(MetricsHelper instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  public static void injectAppsFlyerLib(MetricsHelper instance, AppsFlyerLib appsFlyerLib) {
    instance.appsFlyerLib = appsFlyerLib;
  }

  public static void injectEventBus(MetricsHelper instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
