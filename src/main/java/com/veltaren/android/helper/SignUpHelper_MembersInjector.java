package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SignUpHelper's configuration and application fields; the fields are protected, so an
 * injector in the same package can assign them, and the static setters serve the subclasses'
 * injectors.
 */
public final class SignUpHelper_MembersInjector implements MembersInjector<SignUpHelper> {
  private final Provider<ConfigurationHelper> configurationHelperProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public SignUpHelper_MembersInjector(Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<UdemyApplication> applicationProvider) {
    assert configurationHelperProvider != null;
    this.configurationHelperProvider = configurationHelperProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SignUpHelper> create(Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<UdemyApplication> applicationProvider) {
    return new SignUpHelper_MembersInjector(configurationHelperProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SignUpHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectConfigurationHelper(instance, configurationHelperProvider);
    injectUdemyApplication(instance, applicationProvider);
  }

  public static void injectConfigurationHelper(SignUpHelper instance, Provider<ConfigurationHelper> configurationHelperProvider) {
    instance.configurationHelper = configurationHelperProvider.get();
  }

  public static void injectUdemyApplication(SignUpHelper instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
