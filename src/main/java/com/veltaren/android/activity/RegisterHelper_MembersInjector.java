package com.veltaren.android.activity;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.helper.SignUpHelper_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * RegisterHelper's injected fields are set through SignUpHelper_MembersInjector's static helpers,
 * and RegisterHelper adds none of its own. Adding an injected field to RegisterHelper needs a new
 * Provider and a step here.
 */
public final class RegisterHelper_MembersInjector implements MembersInjector<RegisterHelper> {
  private final Provider<ConfigurationHelper> configurationHelperProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;

  public RegisterHelper_MembersInjector(
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    assert configurationHelperProvider != null;
    this.configurationHelperProvider = configurationHelperProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<RegisterHelper> create(
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    return new RegisterHelper_MembersInjector(configurationHelperProvider, udemyApplicationProvider);
  }

  @Override
  public void injectMembers(RegisterHelper instance) {
    // Throws before either helper runs, so a null RegisterHelper is never partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider's get() is called exactly once per injection: configurationHelper first, then
    // udemyApplication.
    SignUpHelper_MembersInjector.injectConfigurationHelper(instance, configurationHelperProvider);
    SignUpHelper_MembersInjector.injectUdemyApplication(instance, udemyApplicationProvider);
  }
}
