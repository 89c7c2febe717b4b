package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the three injected fields of an UpdateQuizProgress from their providers.
 */
public final class UpdateQuizProgress_MembersInjector
    implements MembersInjector<UpdateQuizProgress> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureModel> lectureModelProvider;

  public static MembersInjector<UpdateQuizProgress> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<EventBus> eventBusProvider, Provider<LectureModel> lectureModelProvider) {
    return new UpdateQuizProgress_MembersInjector(apiClientProvider, eventBusProvider, lectureModelProvider);
  }

  public UpdateQuizProgress_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<EventBus> eventBusProvider, Provider<LectureModel> lectureModelProvider) {
    this.apiClientProvider = apiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.lectureModelProvider = lectureModelProvider;
  }

  @Override
  public void injectMembers(UpdateQuizProgress instance) {
    instance.apiClient = apiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.lectureModel = lectureModelProvider.get();
  }

  /**
   * Static setters allow wiring one dependency alone.
   */
  public static void injectApiClient(UpdateQuizProgress instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectEventBus(UpdateQuizProgress instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLectureModel(UpdateQuizProgress instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }
}
