package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionListAdapter_MembersInjector implements MembersInjector<DiscussionListAdapter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<LectureModel> lectureModelProvider;

  public DiscussionListAdapter_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider, Provider<LectureModel> lectureModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.lectureModelProvider = lectureModelProvider;
  }

  /**
   * Sets the bus used for the lecture-selected and curriculum click events.
   */
  public static void injectEventBus(DiscussionListAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectApplication(DiscussionListAdapter instance, UdemyApplication application) {
    instance.application = application;
  }

  /**
   * Sets the model used to resolve the lecture after the one-second delay.
   */
  public static void injectLectureModel(DiscussionListAdapter instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }
}
