package com.veltaren.android.login;

import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the SecurePreferences field on AbstractLoginViewModel instances after they are built.
 */
public final class AbstractLoginViewModel_MembersInjector implements MembersInjector<AbstractLoginViewModel> {
  private final Provider<SecurePreferences> securePreferencesProvider;

  public AbstractLoginViewModel_MembersInjector(Provider<SecurePreferences> securePreferencesProvider) {
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public void injectMembers(AbstractLoginViewModel instance) {
    // A new value is taken from the provider on every call, so its scoping decides whether
    // instances share one object.
    injectSecurePreferences(instance, securePreferencesProvider.get());
  }

  public static void injectSecurePreferences(AbstractLoginViewModel instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }
}
