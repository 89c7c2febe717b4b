package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.data.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Only eventBus and application are injected; the LectureModel and second EventBus and application
 * providers are held but unused in injectMembers.
 */
public final class AnnouncementListAdapter_MembersInjector implements MembersInjector<AnnouncementListAdapter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<EventBus> eventBusProvider2;

  private final Provider<UdemyApplication> applicationProvider2;

  public AnnouncementListAdapter_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<LectureModel> lectureModelProvider, Provider<EventBus> eventBusProvider2,
      Provider<UdemyApplication> applicationProvider2) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.eventBusProvider2 = eventBusProvider2;
    this.applicationProvider2 = applicationProvider2;
  }

  /**
   * Each provider is read once per call, so scoping decides whether instances are shared.
   */
  @Override
  public void injectMembers(AnnouncementListAdapter instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectEventBus(AnnouncementListAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectApplication(AnnouncementListAdapter instance, UdemyApplication application) {
    instance.application = application;
  }
}
