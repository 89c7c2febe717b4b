package com.veltaren.android.player.exoplayer;

import com.veltaren.android.helper.PlayerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the two injected fields of the view from their providers; each provider's get() is called
 * again on every injection.
 */
public final class UdemyExoplayerView_MembersInjector implements MembersInjector<UdemyExoplayerView> {
  private final Provider<PlayerHelper> playerHelperProvider;
  private final Provider<EventBus> eventBusProvider;

  public UdemyExoplayerView_MembersInjector(Provider<PlayerHelper> playerHelperProvider, Provider<EventBus> eventBusProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert playerHelperProvider != null;
    this.playerHelperProvider = playerHelperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UdemyExoplayerView> create(Provider<PlayerHelper> playerHelperProvider, Provider<EventBus> eventBusProvider) {
      return new UdemyExoplayerView_MembersInjector(playerHelperProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(UdemyExoplayerView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playerHelper = playerHelperProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets a single field, with no null check on the instance.
   */
  public static void injectPlayerHelper(UdemyExoplayerView instance, Provider<PlayerHelper> playerHelperProvider) {
    instance.playerHelper = playerHelperProvider.get();
  }

  public static void injectEventBus(UdemyExoplayerView instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
