package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupVisitJob_MembersInjector implements MembersInjector<SetupVisitJob> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> apiProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public SetupVisitJob_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider, Provider<UdemyAPI20.UdemyAPI20Client> apiProvider, Provider<SecurePreferences> securePreferencesProvider) {  
    // These asserts run only with assertions on.
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static MembersInjector<SetupVisitJob> create(Provider<UdemyApplication> udemyApplicationProvider, Provider<UdemyAPI20.UdemyAPI20Client> apiProvider, Provider<SecurePreferences> securePreferencesProvider) {  
      return new SetupVisitJob_MembersInjector(udemyApplicationProvider, apiProvider, securePreferencesProvider);
  }

  @Override
  public void injectMembers(SetupVisitJob instance) {  
    // A null instance fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is set from a new get() call, so the provider's scope decides whether instances
    // are shared.
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.api = apiProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
  }

  /**
   * Sets just one field, leaving the others as they are.
   */
  public static void injectUdemyApplication(SetupVisitJob instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  public static void injectUdemyAPI20Client(SetupVisitJob instance, Provider<UdemyAPI20.UdemyAPI20Client> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectSecurePreferences(SetupVisitJob instance, Provider<SecurePreferences> securePreferencesProvider) {
    instance.securePreferences = securePreferencesProvider.get();
  }
}
