package com.veltaren.android.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the eventBus field declared on BaseFragment directly. This works because both classes are
 * in the same package.
 */
public final class PersistViewFragment_MembersInjector implements MembersInjector<PersistViewFragment> {
  private final Provider<EventBus> eventBusProvider;

  public PersistViewFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PersistViewFragment> create(Provider<EventBus> eventBusProvider) {
    return new PersistViewFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(PersistViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Called once per injectMembers call, so each call replaces eventBus with whatever the
    // Provider returns.
    instance.eventBus = eventBusProvider.get();
  }
}
