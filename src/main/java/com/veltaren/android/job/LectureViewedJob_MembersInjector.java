package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the three injected fields of LectureViewedJob, reading each provider once per call.
 */
public final class LectureViewedJob_MembersInjector implements MembersInjector<LectureViewedJob> {
  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the providers. No instance is created here.
   */
  public static MembersInjector<LectureViewedJob> create(Provider<LectureModel> lectureModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<EventBus> eventBusProvider) {
    return new LectureViewedJob_MembersInjector(lectureModelProvider, apiClientProvider, eventBusProvider);
  }

  public LectureViewedJob_MembersInjector(Provider<LectureModel> lectureModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<EventBus> eventBusProvider) {
    this.lectureModelProvider = lectureModelProvider;
    this.apiClientProvider = apiClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static void injectLectureModel(LectureViewedJob instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectApiClient(LectureViewedJob instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectEventBus(LectureViewedJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Every call replaces all three fields.
   */
  @Override
  public void injectMembers(LectureViewedJob instance) {
    instance.lectureModel = lectureModelProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
