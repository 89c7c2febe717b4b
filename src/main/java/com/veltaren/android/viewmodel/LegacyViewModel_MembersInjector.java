package com.veltaren.android.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the single EventBus field declared on LegacyViewModel.
 */
public final class LegacyViewModel_MembersInjector implements MembersInjector<LegacyViewModel> {
  private final Provider<EventBus> eventBusProvider;

  public LegacyViewModel_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(LegacyViewModel instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Subclass injectors call this static method directly, so it is the one place the eventBus field
   * is set.
   */
  public static void injectEventBus(LegacyViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
