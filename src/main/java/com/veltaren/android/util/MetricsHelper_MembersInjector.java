package com.veltaren.android.util;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.interfaces.LaunchParametersConfiguration;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets five dependency fields on MetricsHelper through static setters.
 */
public final class MetricsHelper_MembersInjector implements MembersInjector<MetricsHelper> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<LaunchParametersConfiguration> launchParamsProvider;

  /**
   * Keeps one provider per field; the inject methods below take the values directly.
   */
  public MetricsHelper_MembersInjector(Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> securePreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<LaunchParametersConfiguration> launchParamsProvider) {
    this.applicationProvider = applicationProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.launchParamsProvider = launchParamsProvider;
  }

  public static void injectApplication(MetricsHelper instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectSecurePreferences(MetricsHelper instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  public static void injectEventBus(MetricsHelper instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectJobExecuter(MetricsHelper instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectLaunchParameters(MetricsHelper instance,
      LaunchParametersConfiguration launchParameters) {
    instance.launchParametersConfiguration = launchParameters;
  }
}
