package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.data.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the job's courseModel and apiClient fields through the static inject methods. The
 * providers are read each time members are injected.
 */
public final class SendWebPaymentRedirectionFunnelLogJob_MembersInjector implements MembersInjector<SendWebPaymentRedirectionFunnelLogJob> {
  private final Provider<CourseModel> courseModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  public SendWebPaymentRedirectionFunnelLogJob_MembersInjector(
      Provider<CourseModel> courseModelProvider, Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider) {
    this.courseModelProvider = courseModelProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public void injectMembers(SendWebPaymentRedirectionFunnelLogJob instance) {
    injectCourseModel(instance, courseModelProvider.get());
    injectApiClient(instance, apiClientProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package and not private. Null is
   * stored as given.
   */
  public static void injectCourseModel(SendWebPaymentRedirectionFunnelLogJob instance,
      CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectApiClient(SendWebPaymentRedirectionFunnelLogJob instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }
}
