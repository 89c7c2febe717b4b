package com.veltaren.android.view.coursetaking.secondary;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.ScreenAnalytics;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects only jobExecuter into the fragment. The other providers are accepted but not read here.
 */
public final class ArticleFragmentNew_MembersInjector implements MembersInjector<ArticleFragmentNew> {
  private final Provider<ScreenAnalytics> screenAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  public ArticleFragmentNew_MembersInjector(
      Provider<ScreenAnalytics> screenAnalyticsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.jobExecuterProvider = jobExecuterProvider;
  }

  @Override
  public void injectMembers(ArticleFragmentNew instance) {
    // This is the only field set by injectMembers.
    instance.jobExecuter = jobExecuterProvider.get();
  }

  /**
   * Sets the field directly without a provider, for callers that already hold an instance.
   */
  public static void injectJobExecuter(ArticleFragmentNew instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }
}
