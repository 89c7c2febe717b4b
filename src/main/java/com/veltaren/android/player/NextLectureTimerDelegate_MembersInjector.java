package com.veltaren.android.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Field injector for NextLectureTimerDelegate. It sets only the EventBus.
 */
public final class NextLectureTimerDelegate_MembersInjector implements MembersInjector<NextLectureTimerDelegate> {
  private final Provider<EventBus> eventBus;

  public NextLectureTimerDelegate_MembersInjector(Provider<EventBus> eventBus) {
    this.eventBus = eventBus;
  }

  @Override
   public void injectMembers(NextLectureTimerDelegate instance) {
    injectEventBus(instance, eventBus.get());
  }

  public static void injectEventBus(NextLectureTimerDelegate instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
