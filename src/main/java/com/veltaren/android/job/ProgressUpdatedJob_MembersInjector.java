package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.OfflineProgressModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector that sets the seven injected fields of a ProgressUpdatedJob.
 */
public final class ProgressUpdatedJob_MembersInjector implements MembersInjector<ProgressUpdatedJob> {
  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<OfflineProgressModel> offlineProgressModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<BaseAnalytics> baseAnalyticsProvider;

  public static MembersInjector<ProgressUpdatedJob> create(Provider<LectureModel> lectureModelProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider,
      Provider<OfflineProgressModel> offlineProgressModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<BaseAnalytics> baseAnalyticsProvider) {
    return new ProgressUpdatedJob_MembersInjector(lectureModelProvider, courseModelProvider, eventBusProvider, offlineProgressModelProvider, udemyApiClientProvider, udemyApplicationProvider, baseAnalyticsProvider);
  }

  public ProgressUpdatedJob_MembersInjector(Provider<LectureModel> lectureModelProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider,
      Provider<OfflineProgressModel> offlineProgressModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<BaseAnalytics> baseAnalyticsProvider) {
    this.lectureModelProvider = lectureModelProvider;
    this.courseModelProvider = courseModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.offlineProgressModelProvider = offlineProgressModelProvider;
    this.udemyApiClientProvider = udemyApiClientProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.baseAnalyticsProvider = baseAnalyticsProvider;
  }

  /**
   * Every call fetches from all seven providers, so unscoped bindings give each job its own
   * instances.
   */
  @Override
  public void injectMembers(ProgressUpdatedJob instance) {
    // A null instance fails fast with a clear message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lectureModel = lectureModelProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.offlineProgressModel = offlineProgressModelProvider.get();
    instance.udemyApiClient = udemyApiClientProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.baseAnalytics = baseAnalyticsProvider.get();
  }

  /**
   * The static setters assign one field each without a null check; the caller must supply every
   * dependency the job uses.
   */
  public static void injectLectureModel(
      ProgressUpdatedJob instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectCourseModel(
      ProgressUpdatedJob instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectEventBus(
      ProgressUpdatedJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOfflineProgressModel(
      ProgressUpdatedJob instance,
      OfflineProgressModel offlineProgressModel) {
    instance.offlineProgressModel = offlineProgressModel;
  }

  public static void injectUdemyApiClient(
      ProgressUpdatedJob instance, UdemyAPI20.UdemyAPI20Client udemyApiClient) {
    instance.udemyApiClient = udemyApiClient;
  }

  public static void injectUdemyApplication(
      ProgressUpdatedJob instance, UdemyApplication udemyApplication) {
    instance.udemyApplication = udemyApplication;
  }

  public static void injectBaseAnalytics(
      ProgressUpdatedJob instance, BaseAnalytics baseAnalytics) {
    instance.baseAnalytics = baseAnalytics;
  }
}
