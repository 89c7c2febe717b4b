package com.veltaren.android.view.coursetaking.secondary;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.ScreenAnalytics;
import com.veltaren.android.interfaces.NetworkConfiguration;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects jobExecuter and networkConfiguration. The analytics, event bus and application providers
 * are held but not read here.
 */
public final class QuizFragmentNew_MembersInjector implements MembersInjector<QuizFragmentNew> {
  private final Provider<ScreenAnalytics> screenAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public QuizFragmentNew_MembersInjector(
      Provider<ScreenAnalytics> screenAnalyticsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public void injectMembers(QuizFragmentNew instance) {
    // Both fields are set together. Each static helper below sets only one of them.
    instance.jobExecuter = jobExecuterProvider.get();
    instance.networkConfiguration = networkConfigurationProvider.get();
  }

  public static void injectJobExecuter(QuizFragmentNew instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectNetworkConfiguration(QuizFragmentNew instance, NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }
}
