package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.data.dao.AssetModel;
import com.veltaren.android.data.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the four injected fields of GetLectureSupplementaryAssetsJob, reading each provider once
 * per call.
 */
public final class GetLectureSupplementaryAssetsJob_MembersInjector implements MembersInjector<GetLectureSupplementaryAssetsJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<AssetModel> assetModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  /**
   * The providers are stored as given. Nothing is fetched here.
   */
  public GetLectureSupplementaryAssetsJob_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider, Provider<AssetModel> assetModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.assetModelProvider = assetModelProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * The static setters assign one field each without going through a provider.
   */
  public static void injectEventBus(GetLectureSupplementaryAssetsJob instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLectureModel(GetLectureSupplementaryAssetsJob instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectAssetModel(GetLectureSupplementaryAssetsJob instance,
      AssetModel assetModel) {
    instance.assetModel = assetModel;
  }

  public static void injectApiClient(GetLectureSupplementaryAssetsJob instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  /**
   * Every call overwrites all four fields, so a second injection replaces the first.
   */
  @Override
  public void injectMembers(GetLectureSupplementaryAssetsJob instance) {
    instance.eventBus = eventBusProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.assetModel = assetModelProvider.get();
    instance.apiClient = apiClientProvider.get();
  }
}
