package com.veltaren.android.coursetaking.nonvideo.quiz;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.data.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Members injector for UpdateQuizProgressJob. It assigns the API client, the event bus and the
 * lecture model directly to package-visible fields.
 */
public final class UpdateQuizProgressJob_MembersInjector implements MembersInjector<UpdateQuizProgressJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureModel> lectureModelProvider;

  public UpdateQuizProgressJob_MembersInjector(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider, Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider) {
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.lectureModelProvider = lectureModelProvider;
  }

  /**
   * All three fields are set on every call. Calling it again replaces them with fresh values from
   * the providers.
   */
  @Override
  public void injectMembers(UpdateQuizProgressJob instance) {
    // The job's fields stay null until this runs, so the job must be injected before it uses any
    // of them.
    injectUdemyAPI20Client(instance, udemyAPI20ClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLectureModel(instance, lectureModelProvider.get());
  }

  public static void injectUdemyAPI20Client(UpdateQuizProgressJob instance,
      UdemyAPI20.UdemyAPI20Client udemyAPI20Client) {
    instance.apiClient = udemyAPI20Client;
  }

  public static void injectEventBus(UpdateQuizProgressJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLectureModel(UpdateQuizProgressJob instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }
}
