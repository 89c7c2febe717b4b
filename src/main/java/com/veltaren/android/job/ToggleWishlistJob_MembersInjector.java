package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ToggleWishlistJob_MembersInjector implements MembersInjector<ToggleWishlistJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  public ToggleWishlistJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider) {  
    // These asserts run only with assertions on.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<ToggleWishlistJob> create(Provider<UdemyAPI20.UdemyAPI20Client> apiProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider) {  
      return new ToggleWishlistJob_MembersInjector(apiProvider, eventBusProvider, udemyApplicationProvider);
  }

  @Override
  public void injectMembers(ToggleWishlistJob instance) {  
    // A null instance fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is set from a new get() call on its provider.
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  /**
   * Sets just one field, leaving the others as they are.
   */
  public static void injectUdemyAPI20Client(ToggleWishlistJob instance, Provider<UdemyAPI20.UdemyAPI20Client> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectEventBus(ToggleWishlistJob instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUdemyApplication(ToggleWishlistJob instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
