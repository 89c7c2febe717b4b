package com.veltaren.android.activity;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.helper.SignUpHelper_MembersInjector;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the sign-up helper's fields, then LoginHelper's own preferences.
 */
public final class LoginHelper_MembersInjector implements MembersInjector<LoginHelper> {
  private final Provider<ConfigurationHelper> configurationHelperProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public LoginHelper_MembersInjector(Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    assert configurationHelperProvider != null;
    this.configurationHelperProvider = configurationHelperProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static MembersInjector<LoginHelper> create(Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new LoginHelper_MembersInjector(configurationHelperProvider, udemyApplicationProvider, securePreferencesProvider);
  }

  @Override
  public void injectMembers(LoginHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    SignUpHelper_MembersInjector.injectConfigurationHelper(instance, configurationHelperProvider);
    SignUpHelper_MembersInjector.injectUdemyApplication(instance, udemyApplicationProvider);
    instance.securePreferences = securePreferencesProvider.get();
  }
}
