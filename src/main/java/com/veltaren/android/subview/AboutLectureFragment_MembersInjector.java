package com.veltaren.android.subview;

import com.veltaren.android.dao.LectureModel;
import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutLectureFragment_MembersInjector implements MembersInjector<AboutLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureModel> lectureModelProvider;

  public AboutLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<LectureModel> lectureModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lectureModelProvider = lectureModelProvider;
  }

  public static MembersInjector<AboutLectureFragment> create(Provider<EventBus> eventBusProvider, Provider<LectureModel> lectureModelProvider) {
    return new AboutLectureFragment_MembersInjector(eventBusProvider, lectureModelProvider);
  }

  @Override
  public void injectMembers(AboutLectureFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.lectureModel = lectureModelProvider.get();
  }

  public static void injectEventBus(AboutLectureFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLectureModel(AboutLectureFragment instance, Provider<LectureModel> lectureModelProvider) {
    instance.lectureModel = lectureModelProvider.get();
  }
}
