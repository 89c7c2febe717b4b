package com.veltaren.android.util;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.interfaces.LaunchParametersConfiguration;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four dependency fields on DeeplinkHelper through static setters.
 */
public final class DeeplinkHelper_MembersInjector implements MembersInjector<DeeplinkHelper> {
  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<LaunchParametersConfiguration> launchParamsProvider;

  /**
   * Stores the providers; the inject methods take their values directly rather than calling these
   * providers.
   */
  public DeeplinkHelper_MembersInjector(Provider<JobExecuter> jobExecuterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<LaunchParametersConfiguration> launchParamsProvider) {
    this.jobExecuterProvider = jobExecuterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.launchParamsProvider = launchParamsProvider;
  }

  @Override
  public void injectMembers(DeeplinkHelper instance) {
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectSecurePreferences(instance, securePreferencesProvider.get());
    injectLaunchParameters(instance, launchParamsProvider.get());
  }

  public static void injectJobExecuter(DeeplinkHelper instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectAppPreferences(DeeplinkHelper instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSecurePreferences(DeeplinkHelper instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  public static void injectLaunchParameters(DeeplinkHelper instance,
      LaunchParametersConfiguration launchParameters) {
    // Writes the field launchParametersConfiguration; the method and parameter names are shorter.
    instance.launchParametersConfiguration = launchParameters;
  }
}
