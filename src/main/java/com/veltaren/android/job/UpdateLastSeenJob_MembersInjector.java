package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the three injected fields of an UpdateLastSeenJob, resolving each from its provider at
 * injection time rather than holding instances.
 */
public final class UpdateLastSeenJob_MembersInjector implements MembersInjector<UpdateLastSeenJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Providers are checked only by assert, so with assertions off a null provider is stored and
   * fails later on get().
   */
  public UpdateLastSeenJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<LectureModel> lectureModelProvider,
      Provider<EventBus> eventBusProvider) {      assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert lectureModelProvider != null;
    this.lectureModelProvider = lectureModelProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UpdateLastSeenJob> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<LectureModel> lectureModelProvider,
      Provider<EventBus> eventBusProvider) {
    return new UpdateLastSeenJob_MembersInjector(apiClientProvider, lectureModelProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(UpdateLastSeenJob instance) {
    // Rejects null explicitly so the failure names the cause instead of surfacing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiClientProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Static single-field injectors set one field each and skip the null check on the instance.
   */
  public static void injectUdemyAPI20Client(UpdateLastSeenJob instance, Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider) {
    instance.api = apiClientProvider.get();
  }

  public static void injectLectureModel(UpdateLastSeenJob instance, Provider<LectureModel> lectureModelProvider) {
    instance.lectureModel = lectureModelProvider.get();
  }

  public static void injectEventBus(UpdateLastSeenJob instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
