package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the four injected fields of GetLectureJob, reading each provider once per call.
 */
public final class GetLectureJob_MembersInjector implements MembersInjector<GetLectureJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<AssetModel> assetModelProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the providers. Instances are fetched later, in injectMembers.
   */
  public static MembersInjector<GetLectureJob> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<LectureModel> lectureModelProvider, Provider<AssetModel> assetModelProvider,
      Provider<EventBus> eventBusProvider) {
    return new GetLectureJob_MembersInjector(apiClientProvider, lectureModelProvider, assetModelProvider, eventBusProvider);
  }

  public GetLectureJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<LectureModel> lectureModelProvider, Provider<AssetModel> assetModelProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiClientProvider = apiClientProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.assetModelProvider = assetModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * The static setters assign a single field directly, without a provider.
   */
  public static void injectApiClient(GetLectureJob instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectLectureModel(GetLectureJob instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectAssetModel(GetLectureJob instance,
      AssetModel assetModel) {
    instance.assetModel = assetModel;
  }

  public static void injectEventBus(GetLectureJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Every call replaces all four fields with fresh provider results.
   */
  @Override
  public void injectMembers(GetLectureJob instance) {
    instance.apiClient = apiClientProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.assetModel = assetModelProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
