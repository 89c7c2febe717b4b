package com.veltaren.android.login;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.ScreenAnalytics;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injected fields on ResetPasswordFragment, including the PreLoginDataManager that the
 * reset request uses. The ScreenAnalytics and EventBus providers are only stored here, with no
 * matching inject method in this class.
 */
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ScreenAnalytics> screenAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<PreLoginDataManager> preLoginDataManagerProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<ScreenAnalytics> screenAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider, Provider<JobExecuter> jobExecuterProvider,
      Provider<PreLoginDataManager> preLoginDataManagerProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.preLoginDataManagerProvider = preLoginDataManagerProvider;
  }

  public static void injectApplication(ResetPasswordFragment instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectJobExecuter(ResetPasswordFragment instance,
      JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  /**
   * preLoginDataManager has package-private access, so it can only be assigned from within
   * com.veltaren.android.login.
   */
  public static void injectPreLoginDataManager(ResetPasswordFragment instance,
      PreLoginDataManager preLoginDataManager) {
    instance.preLoginDataManager = preLoginDataManager;
  }
}
