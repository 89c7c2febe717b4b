package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpdateJul2016ToSStatusJob_MembersInjector implements MembersInjector<UpdateJul2016ToSStatusJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  public UpdateJul2016ToSStatusJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiProvider, Provider<EventBus> eventBusProvider) {  
    // These asserts run only with assertions on.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UpdateJul2016ToSStatusJob> create(Provider<UdemyAPI20.UdemyAPI20Client> apiProvider, Provider<EventBus> eventBusProvider) {  
      return new UpdateJul2016ToSStatusJob_MembersInjector(apiProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(UpdateJul2016ToSStatusJob instance) {  
    // A null instance fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets just one field, leaving the other as it is.
   */
  public static void injectUdemyAPI20Client(UpdateJul2016ToSStatusJob instance, Provider<UdemyAPI20.UdemyAPI20Client> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectEventBus(UpdateJul2016ToSStatusJob instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
