package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the job's two transient fields. They are not serialized with the job, so inject() must run
 * again after the job is restored.
 */
public final class GetUserSupportSSO_MembersInjector implements MembersInjector<GetUserSupportSSO> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  public GetUserSupportSSO_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    // The asserts catch a null provider only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyAPI20ClientProvider != null;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
  }

  public static MembersInjector<GetUserSupportSSO> create(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    return new GetUserSupportSSO_MembersInjector(eventBusProvider, udemyAPI20ClientProvider);
  }

  @Override
  public void injectMembers(GetUserSupportSSO instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
  }

  /**
   * Each static helper sets a single field from a fresh get() call.
   */
  public static void injectEventBus(
      GetUserSupportSSO instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUdemyAPI20Client(
      GetUserSupportSSO instance, Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
  }
}
