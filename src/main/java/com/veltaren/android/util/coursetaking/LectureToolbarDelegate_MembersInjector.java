package com.veltaren.android.util.coursetaking;

import com.veltaren.android.analytics.LectureAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger injector that assigns fields on an already created LectureToolbarDelegate. The target
 * fields therefore cannot be private.
 */
public final class LectureToolbarDelegate_MembersInjector implements MembersInjector<LectureToolbarDelegate> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  public LectureToolbarDelegate_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
  }

  @Override
  public void injectMembers(LectureToolbarDelegate instance) {
    // The event bus is assigned before lecture analytics. Both are resolved fresh from their
    // providers on every injection.
    injectEventBus(instance, eventBusProvider.get());
    injectLectureAnalytics(instance, lectureAnalyticsProvider.get());
  }

  public static void injectEventBus(LectureToolbarDelegate instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLectureAnalytics(LectureToolbarDelegate instance,
      LectureAnalytics lectureAnalytics) {
    instance.lectureAnalytics = lectureAnalytics;
  }
}
