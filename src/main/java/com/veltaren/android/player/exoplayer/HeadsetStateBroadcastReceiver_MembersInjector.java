package com.veltaren.android.player.exoplayer;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Field injector for HeadsetStateBroadcastReceiver. It sets only the EventBus field.
 */
public final class HeadsetStateBroadcastReceiver_MembersInjector implements MembersInjector<HeadsetStateBroadcastReceiver> {
  private final Provider<EventBus> eventBus;

  public HeadsetStateBroadcastReceiver_MembersInjector(Provider<EventBus> eventBus) {
    this.eventBus = eventBus;
  }

  public static MembersInjector<HeadsetStateBroadcastReceiver> create(Provider<EventBus> eventBus) {
    return new HeadsetStateBroadcastReceiver_MembersInjector(eventBus);
  }

  @Override
   public void injectMembers(HeadsetStateBroadcastReceiver instance) {
    injectEventBus(instance, eventBus.get());
  }

  /**
   * Assigns the bus as given, with no null check.
   */
  public static void injectEventBus(HeadsetStateBroadcastReceiver instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
