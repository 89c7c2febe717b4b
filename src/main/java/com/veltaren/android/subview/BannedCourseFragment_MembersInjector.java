package com.veltaren.android.subview;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets only the event bus on BannedCourseFragment.
 */
public final class BannedCourseFragment_MembersInjector
    implements MembersInjector<BannedCourseFragment> {

  private final Provider<EventBus> eventBusProvider;

  public BannedCourseFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BannedCourseFragment> create(Provider<EventBus> eventBusProvider) {
    return new BannedCourseFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(BannedCourseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Takes a ready instance rather than a provider, so the caller decides which bus is set.
   */
  public static void injectEventBus(BannedCourseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
