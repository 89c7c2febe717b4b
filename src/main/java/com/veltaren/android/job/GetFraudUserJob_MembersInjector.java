package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the three transient fields of GetFraudUserJob after the job
 * is created or restored.
 */
public final class GetFraudUserJob_MembersInjector implements MembersInjector<GetFraudUserJob> {
  private final Provider<UserHelper> userHelperProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The providers are only held here; the static inject methods below take the values directly.
   */
  public static MembersInjector<GetFraudUserJob> create(Provider<UserHelper> userHelperProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new GetFraudUserJob_MembersInjector(userHelperProvider, applicationProvider, securePreferencesProvider);
  }

  public GetFraudUserJob_MembersInjector(Provider<UserHelper> userHelperProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.userHelperProvider = userHelperProvider;
    this.applicationProvider = applicationProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  /**
   * Each static method assigns one field, so every field stays null until its own method is
   * called.
   */
  public static void injectUserHelper(GetFraudUserJob instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  public static void injectApplication(GetFraudUserJob instance, UdemyApplication application) {
    instance.application = application;
  }

  public static void injectSecurePreferences(GetFraudUserJob instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  @Override
  public void injectMembers(GetFraudUserJob instance) {
    instance.userHelper = userHelperProvider.get();
    instance.application = applicationProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
  }
}
