package com.veltaren.android.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the eventBus field of BaseDialogFragment from its Provider.
 */
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<EventBus> eventBusProvider;

  public BaseDialogFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<EventBus> eventBusProvider) {
    return new BaseDialogFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(BaseDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectEventBus(BaseDialogFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
