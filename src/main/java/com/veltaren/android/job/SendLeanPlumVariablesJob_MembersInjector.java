package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.BaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the three injected fields of a SendLeanPlumVariablesJob from their providers.
 */
public final class SendLeanPlumVariablesJob_MembersInjector implements MembersInjector<SendLeanPlumVariablesJob> {
  private final Provider<UdemyApplication> udemyApplication;
  private final Provider<EventBus> eventBus;
  private final Provider<BaseAnalytics> baseAnalytics;

  public SendLeanPlumVariablesJob_MembersInjector(Provider<UdemyApplication> udemyApplication,
      Provider<EventBus> eventBus, Provider<BaseAnalytics> baseAnalytics) {
    // Runs only with assertions enabled; otherwise a null provider fails at get().
    assert udemyApplication != null;
    this.udemyApplication = udemyApplication;
    assert eventBus != null;
    this.eventBus = eventBus;
    assert baseAnalytics != null;
    this.baseAnalytics = baseAnalytics;
  }

  public static MembersInjector<SendLeanPlumVariablesJob> create(
      Provider<UdemyApplication> udemyApplication, Provider<EventBus> eventBus,
      Provider<BaseAnalytics> baseAnalytics) {
    return new SendLeanPlumVariablesJob_MembersInjector(udemyApplication, eventBus, baseAnalytics);
  }

  @Override
  public void injectMembers(SendLeanPlumVariablesJob instance) {
    // Stops a null job before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so scoping decides whether instances are shared.
    instance.udemyApplication = udemyApplication.get();
    instance.eventBus = eventBus.get();
    instance.baseAnalytics = baseAnalytics.get();
  }

  /**
   * The static setters fill a single field each and skip the null check.
   */
  public static void injectUdemyApplication(SendLeanPlumVariablesJob instance,
      Provider<UdemyApplication> udemyApplication) {
    instance.udemyApplication = udemyApplication.get();
  }

  public static void injectEventBus(SendLeanPlumVariablesJob instance, Provider<EventBus> eventBus) {
    instance.eventBus = eventBus.get();
  }

  public static void injectBaseAnalytics(SendLeanPlumVariablesJob instance,
      Provider<BaseAnalytics> baseAnalytics) {
    instance.baseAnalytics = baseAnalytics.get();
  }
}
