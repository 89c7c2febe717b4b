package com.veltaren.android.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the single injected event bus field of LectureDescriptionAdapter.
 */
public final class LectureDescriptionAdapter_MembersInjector implements MembersInjector<LectureDescriptionAdapter> {
  private final Provider<EventBus> eventBusProvider;
  
  public LectureDescriptionAdapter_MembersInjector(Provider<EventBus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<LectureDescriptionAdapter> create(Provider<EventBus> eventBusProvider) {  
    return new LectureDescriptionAdapter_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(LectureDescriptionAdapter instance) {  
    // A null target throws at once instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }
  
  /**
   * Static setter for the same field on an existing instance, without building an injector.
   */
  public static void injectEventBus(LectureDescriptionAdapter instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
