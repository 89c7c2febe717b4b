package com.veltaren.android;

import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseLandingVideoPlayer_MembersInjector implements MembersInjector<CourseLandingVideoPlayer> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  private final Provider<DiscoverAnalytics> discoverAnalyticsProvider;

  public CourseLandingVideoPlayer_MembersInjector(Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<CourseAnalytics> courseAnalyticsProvider,
      Provider<DiscoverAnalytics> discoverAnalyticsProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, at
    // injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert courseAnalyticsProvider != null;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
    assert discoverAnalyticsProvider != null;
    this.discoverAnalyticsProvider = discoverAnalyticsProvider;
  }

  public static MembersInjector<CourseLandingVideoPlayer> create(Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<CourseAnalytics> courseAnalyticsProvider,
      Provider<DiscoverAnalytics> discoverAnalyticsProvider) {
    return new CourseLandingVideoPlayer_MembersInjector(applicationProvider, jobExecuterProvider, courseAnalyticsProvider, discoverAnalyticsProvider);
  }

  @Override
  public void injectMembers(CourseLandingVideoPlayer instance) {
    // A null instance fails here with a message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on every provider, so the binding scopes decide whether instances
    // are shared.
    instance.application = applicationProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.courseAnalytics = courseAnalyticsProvider.get();
    instance.discoverAnalytics = discoverAnalyticsProvider.get();
  }
}
