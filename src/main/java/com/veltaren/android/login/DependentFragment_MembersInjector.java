package com.veltaren.android.login;

import com.veltaren.android.activity.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects only the event bus, through the base-fragment injector.
 */
public final class DependentFragment_MembersInjector
    implements MembersInjector<DependentFragment> {
  private final Provider<EventBus> eventBusProvider;

  public DependentFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DependentFragment> create(Provider<EventBus> eventBusProvider) {
    return new DependentFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(DependentFragment instance) {
    // A null instance is rejected with a clear message before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
  }
}
