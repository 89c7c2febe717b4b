package com.veltaren.android.subview;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger injector for the cell's single eventBus field.
 */
public final class ActionBarCustomViewCell_MembersInjector implements MembersInjector<ActionBarCustomViewCell> {
  private final Provider<EventBus> eventBusProvider;

  public ActionBarCustomViewCell_MembersInjector(Provider<EventBus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ActionBarCustomViewCell instance) {  
    // Rejects a null target before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<ActionBarCustomViewCell> create(Provider<EventBus> eventBusProvider) {  
    return new ActionBarCustomViewCell_MembersInjector(eventBusProvider);
  }  
  /**
   * Static form sets eventBus without creating an injector instance.
   */
  public static void injectEventBus(ActionBarCustomViewCell instance, Provider<EventBus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

}
