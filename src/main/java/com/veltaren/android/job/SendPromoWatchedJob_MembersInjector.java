package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the application, API client, course model and funnel tracking
 * helper of a SendPromoWatchedJob.
 */
public final class SendPromoWatchedJob_MembersInjector implements MembersInjector<SendPromoWatchedJob> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;

  public static MembersInjector<SendPromoWatchedJob> create(Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider) {
    return new SendPromoWatchedJob_MembersInjector(udemyApplicationProvider, udemyApiClientProvider, courseModelProvider, funnelTrackingHelperProvider);
  }

  public SendPromoWatchedJob_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider) {
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.udemyApiClientProvider = udemyApiClientProvider;
    this.courseModelProvider = courseModelProvider;
    this.funnelTrackingHelperProvider = funnelTrackingHelperProvider;
  }

  /**
   * Each of the four providers is asked once per call, in field order.
   */
  @Override
  public void injectMembers(SendPromoWatchedJob instance) {
    // A null instance throws with a descriptive message before any provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = udemyApiClientProvider.get();
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectUdemyApiClient(
      SendPromoWatchedJob instance, UdemyAPI20.UdemyAPI20Client udemyApiClient) {
    instance.apiClient = udemyApiClient;
  }

  public static void injectCourseModel(
      SendPromoWatchedJob instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }
}
