package com.veltaren.android.login;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.ScreenAnalytics;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injected fields on PasswordLoginFragment. The ScreenAnalytics and EventBus providers
 * are only stored here, with no matching inject method in this class.
 */
public final class PasswordLoginFragment_MembersInjector implements MembersInjector<PasswordLoginFragment> {
  private final Provider<ScreenAnalytics> screenAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  public PasswordLoginFragment_MembersInjector(Provider<ScreenAnalytics> screenAnalyticsProvider,
      Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.jobExecuterProvider = jobExecuterProvider;
  }

  /**
   * Writes straight to the protected field, which is why this class sits in the same package as
   * the fragment.
   */
  public static void injectApplication(PasswordLoginFragment instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectJobExecuter(PasswordLoginFragment instance,
      JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }
}
