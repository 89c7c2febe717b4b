package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects a LectureExtrasFragment: the base fragment's event bus, then its lecture model and
 * application.
 */
public final class LectureExtrasFragment_MembersInjector implements MembersInjector<LectureExtrasFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public LectureExtrasFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider, Provider<UdemyApplication> applicationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LectureExtrasFragment> create(Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider, Provider<UdemyApplication> applicationProvider) {
    return new LectureExtrasFragment_MembersInjector(eventBusProvider, lectureModelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LectureExtrasFragment instance) {
    // Injecting into null fails here with this message rather than at the first field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's event bus is set first, then this class's own fields, superclass before
    // subclass.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    // get() is called on every injection, so whether instances are shared depends on how the
    // providers are scoped.
    instance.lectureModel = lectureModelProvider.get();
    instance.application = applicationProvider.get();
  }
}
