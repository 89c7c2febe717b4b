package com.veltaren.android.job;

import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.service.IDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of UnenrollCourseJob. Each static inject method below sets
 * exactly one field and does nothing else.
 */
public final class UnenrollCourseJob_MembersInjector implements MembersInjector<UnenrollCourseJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<CourseModel> courseModelProvider;

  /**
   * The parameter order must match the order in which the providers are declared and assigned, or
   * each field gets the wrong dependency.
   */
  public UnenrollCourseJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider,
      Provider<IDownloadManager> downloadManagerProvider, Provider<CourseModel> courseModelProvider) {
    this.apiClientProvider = apiClientProvider;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.courseModelProvider = courseModelProvider;
  }

  @Override
  public void injectMembers(UnenrollCourseJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
    instance.courseAnalytics = courseAnalyticsProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    instance.courseModel = courseModelProvider.get();
  }

  /**
   * Only assigns the field. No null check is made, so a null client reaches the job unchanged.
   */
  public static void injectApiClient(UnenrollCourseJob instance, UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectCourseAnalytics(UnenrollCourseJob instance,
      CourseAnalytics courseAnalytics) {
    instance.courseAnalytics = courseAnalytics;
  }

  public static void injectDownloadManager(UnenrollCourseJob instance,
      IDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectCourseModel(UnenrollCourseJob instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }
}
