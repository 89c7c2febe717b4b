package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the application, API client, course model and funnel tracking
 * helper of a SendUnitCoursesSeenJob.
 */
public final class SendUnitCoursesSeenJob_MembersInjector implements MembersInjector<SendUnitCoursesSeenJob> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;

  public static MembersInjector<SendUnitCoursesSeenJob> create(Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider) {
    return new SendUnitCoursesSeenJob_MembersInjector(udemyApplicationProvider, udemyApiClientProvider, courseModelProvider, funnelTrackingHelperProvider);
  }

  public SendUnitCoursesSeenJob_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider) {
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.udemyApiClientProvider = udemyApiClientProvider;
    this.courseModelProvider = courseModelProvider;
    this.funnelTrackingHelperProvider = funnelTrackingHelperProvider;
  }

  /**
   * Each call asks all four providers again, so bindings decide whether instances are shared.
   */
  @Override
  public void injectMembers(SendUnitCoursesSeenJob instance) {
    // A null instance throws NullPointerException before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.udemyApiClient = udemyApiClientProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.funnelTrackingHelper = funnelTrackingHelperProvider.get();
  }

  /**
   * The static setters assign one field each and do not check for null.
   */
  public static void injectUdemyApplication(
      SendUnitCoursesSeenJob instance, UdemyApplication udemyApplication) {
    instance.udemyApplication = udemyApplication;
  }

  public static void injectUdemyApiClient(
      SendUnitCoursesSeenJob instance, UdemyAPI20.UdemyAPI20Client udemyApiClient) {
    instance.udemyApiClient = udemyApiClient;
  }

  public static void injectCourseModel(
      SendUnitCoursesSeenJob instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectFunnelTrackingHelper(
      SendUnitCoursesSeenJob instance, FunnelTrackingHelper funnelTrackingHelper) {
    instance.funnelTrackingHelper = funnelTrackingHelper;
  }
}
