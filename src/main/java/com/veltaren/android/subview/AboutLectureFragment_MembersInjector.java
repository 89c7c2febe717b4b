package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects AboutLectureFragment; only lectureModel is set here, and the event bus and application
 * providers are held but never read.
 */
public final class AboutLectureFragment_MembersInjector implements MembersInjector<AboutLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<LectureModel> lectureModelProvider;

  public AboutLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<LectureModel> lectureModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.lectureModelProvider = lectureModelProvider;
  }

  @Override
  public void injectMembers(AboutLectureFragment instance) {
    // Just one field is assigned, so eventBus and application receive nothing from this injector.
    injectLectureModel(instance, lectureModelProvider.get());
  }

  public static void injectLectureModel(AboutLectureFragment instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }
}
