package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the application and preferences fields of an AppRatingHelper. Fields are assigned in
 * declaration order, one provider get per field.
 */
public final class AppRatingHelper_MembersInjector implements MembersInjector<AppRatingHelper> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<SecurePreferences> preferencesProvider;

  public AppRatingHelper_MembersInjector(
      Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AppRatingHelper> create(
      Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> preferencesProvider) {
    return new AppRatingHelper_MembersInjector(applicationProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AppRatingHelper instance) {
    instance.application = applicationProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Static setters let a factory inject a single field without building a MembersInjector.
   */
  public static void injectApplication(AppRatingHelper instance, UdemyApplication application) {
    instance.application = application;
  }

  public static void injectPreferences(AppRatingHelper instance, SecurePreferences preferences) {
    instance.preferences = preferences;
  }
}
