package com.veltaren.android.view.preferences;

import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SecurePreferences into PreferenceView.
 */
public final class PreferenceView_MembersInjector implements MembersInjector<PreferenceView> {
  private final Provider<SecurePreferences> securePreferencesProvider;

  public PreferenceView_MembersInjector(
      Provider<SecurePreferences> securePreferencesProvider) {
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public void injectMembers(PreferenceView instance) {
    // Each call takes a fresh value from the provider; whether it is shared depends on the
    // provider's scope.
    injectSecurePreferences(instance, securePreferencesProvider.get());
  }

  public static void injectSecurePreferences(PreferenceView instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }
}
