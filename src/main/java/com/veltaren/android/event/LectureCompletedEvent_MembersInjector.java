package com.veltaren.android.event;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.LectureAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector that supplies a LectureCompletedEvent with the application and lecture
 * analytics.
 */
public final class LectureCompletedEvent_MembersInjector implements MembersInjector<LectureCompletedEvent> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<LectureAnalytics> analyticsProvider;

  public LectureCompletedEvent_MembersInjector(Provider<UdemyApplication> applicationProvider,
      Provider<LectureAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Direct field writes require LectureCompletedEvent.application and analytics to stay accessible
   * from this package.
   */
  public static MembersInjector<LectureCompletedEvent> create(Provider<UdemyApplication> applicationProvider,
      Provider<LectureAnalytics> analyticsProvider) {
    return new LectureCompletedEvent_MembersInjector(applicationProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LectureCompletedEvent instance) {
    injectApplication(instance, applicationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectApplication(LectureCompletedEvent instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectAnalytics(LectureCompletedEvent instance, LectureAnalytics analytics) {
    instance.lectureAnalytics = analytics;
  }
}
