package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.InstructorAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructorShareSingleItemView_MembersInjector implements MembersInjector<InstructorShareSingleItemView> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<InstructorAnalytics> instructorAnalyticsProvider;

  public InstructorShareSingleItemView_MembersInjector(Provider<UdemyApplication> applicationProvider,
      Provider<InstructorAnalytics> instructorAnalyticsProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert instructorAnalyticsProvider != null;
    this.instructorAnalyticsProvider = instructorAnalyticsProvider;
  }

  public static MembersInjector<InstructorShareSingleItemView> create(Provider<UdemyApplication> applicationProvider,
      Provider<InstructorAnalytics> instructorAnalyticsProvider) {
    return new InstructorShareSingleItemView_MembersInjector(applicationProvider, instructorAnalyticsProvider);
  }

  @Override
  public void injectMembers(InstructorShareSingleItemView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.instructorAnalytics = instructorAnalyticsProvider.get();
  }
}
