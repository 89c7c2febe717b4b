package com.veltaren.android;

import com.veltaren.android.activity.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects only the BaseFragment eventBus field, because WishlistFragment declares no injected
 * fields of its own.
 */
public final class WishlistFragment_MembersInjector implements MembersInjector<WishlistFragment> {
  private final Provider<EventBus> eventBusProvider;

  public WishlistFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<WishlistFragment> create(Provider<EventBus> eventBusProvider) {
    return new WishlistFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(WishlistFragment instance) {
    // Throws before injecting, so a null fragment gets no partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
  }
}
