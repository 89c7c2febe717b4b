package com.veltaren.android.activity;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only securePreferences; applicationProvider is kept but never used by injectMembers.
 */
public final class LoginHelper_MembersInjector implements MembersInjector<LoginHelper> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public LoginHelper_MembersInjector(
      Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> securePreferencesProvider) {

    this.applicationProvider = applicationProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public void injectMembers(LoginHelper instance) {
    // Each call takes a fresh value from the provider, so repeated injection may assign a
    // different instance.
    injectSecurePreferences(instance, securePreferencesProvider.get());
  }

  public static void injectSecurePreferences(LoginHelper instance, SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

}
