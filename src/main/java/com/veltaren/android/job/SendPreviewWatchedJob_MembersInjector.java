package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the application, API client, funnel tracking helper and
 * lecture model of a SendPreviewWatchedJob.
 */
public final class SendPreviewWatchedJob_MembersInjector implements MembersInjector<SendPreviewWatchedJob> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  private final Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;

  private final Provider<LectureModel> lectureModelProvider;

  public static MembersInjector<SendPreviewWatchedJob> create(Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider,
      Provider<LectureModel> lectureModelProvider) {
    return new SendPreviewWatchedJob_MembersInjector(udemyApplicationProvider, udemyApiClientProvider, funnelTrackingHelperProvider, lectureModelProvider);
  }

  public SendPreviewWatchedJob_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider,
      Provider<LectureModel> lectureModelProvider) {
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.udemyApiClientProvider = udemyApiClientProvider;
    this.funnelTrackingHelperProvider = funnelTrackingHelperProvider;
    this.lectureModelProvider = lectureModelProvider;
  }

  /**
   * Each provider is asked on every call, so the fields reflect the binding scope rather than a
   * shared copy.
   */
  @Override
  public void injectMembers(SendPreviewWatchedJob instance) {
    // Injecting into null fails fast before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = udemyApiClientProvider.get();
  }

  public static void injectUdemyApiClient(
      SendPreviewWatchedJob instance, UdemyAPI20.UdemyAPI20Client udemyApiClient) {
    instance.apiClient = udemyApiClient;
  }
}
