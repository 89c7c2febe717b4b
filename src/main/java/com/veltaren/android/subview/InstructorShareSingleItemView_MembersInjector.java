package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.InstructorAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies both the application and the analytics object to InstructorShareSingleItemView. Each
 * one is read from its own provider.
 */
public final class InstructorShareSingleItemView_MembersInjector implements MembersInjector<InstructorShareSingleItemView> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<InstructorAnalytics> instructorAnalyticsProvider;

  /**
   * The providers are kept as given; no value is fetched until injectMembers runs.
   */
  public InstructorShareSingleItemView_MembersInjector(
      Provider<UdemyApplication> applicationProvider,
      Provider<InstructorAnalytics> instructorAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.instructorAnalyticsProvider = instructorAnalyticsProvider;
  }

  public static void injectApplication(InstructorShareSingleItemView instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectInstructorAnalytics(InstructorShareSingleItemView instance,
      InstructorAnalytics instructorAnalytics) {
    instance.instructorAnalytics = instructorAnalytics;
  }

  /**
   * The application is injected before the analytics field. Each provider is read once per call,
   * so repeated injection may replace both values.
   */
  @Override
  public void injectMembers(InstructorShareSingleItemView instance) {
    injectApplication(instance, applicationProvider.get());
    injectInstructorAnalytics(instance, instructorAnalyticsProvider.get());
  }
}
