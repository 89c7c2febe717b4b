package com.veltaren.android.view.coursetaking;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injected eventBus field. onCreate must call inject(this) before onAttachedToWindow uses
 * the bus.
 */
public final class LectureOptionsBottomSheet_MembersInjector implements MembersInjector<LectureOptionsBottomSheet> {
  private final Provider<EventBus> eventBusProvider;

  public LectureOptionsBottomSheet_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(LectureOptionsBottomSheet instance) {
    // Takes a fresh value from the provider on every injection, and the provider decides the
    // scope.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(LectureOptionsBottomSheet instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
