package com.veltaren.android.login;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.ScreenAnalytics;
import com.veltaren.android.experiments.Experiments;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injected fields on SuccessLoginFragment: the application, the job executer, the
 * navigator, the login success listener and the experiments. The ScreenAnalytics and EventBus
 * providers are only stored here, with no matching inject method in this class.
 */
public final class SuccessLoginFragment_MembersInjector implements MembersInjector<SuccessLoginFragment> {
  private final Provider<ScreenAnalytics> screenAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<SuccessLoginFragment.OnLoginSuccessListener> loginSuccessListenerProvider;

  private final Provider<Experiments> experimentsProvider;

  public SuccessLoginFragment_MembersInjector(Provider<ScreenAnalytics> screenAnalyticsProvider,
      Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<AppNavigator> navigatorProvider,
      Provider<SuccessLoginFragment.OnLoginSuccessListener> loginSuccessListenerProvider,
      Provider<Experiments> experimentsProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginSuccessListenerProvider = loginSuccessListenerProvider;
    this.experimentsProvider = experimentsProvider;
  }

  public static void injectApplication(SuccessLoginFragment instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectJobExecuter(SuccessLoginFragment instance,
      JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  /**
   * navigator, loginSuccessListener and experiments are package-private, so these setters only
   * work from the same package.
   */
  public static void injectNavigator(SuccessLoginFragment instance,
      AppNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLoginSuccessListener(SuccessLoginFragment instance,
      SuccessLoginFragment.OnLoginSuccessListener loginSuccessListener) {
    instance.loginSuccessListener = loginSuccessListener;
  }

  public static void injectExperiments(SuccessLoginFragment instance,
      Experiments experiments) {
    instance.experiments = experiments;
  }
}
