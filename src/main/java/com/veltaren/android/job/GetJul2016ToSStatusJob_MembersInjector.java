package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets udemyAPI20Client and eventBus on a GetJul2016ToSStatusJob.
 */
public final class GetJul2016ToSStatusJob_MembersInjector implements MembersInjector<GetJul2016ToSStatusJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  private final Provider<EventBus> eventBusProvider;

  public GetJul2016ToSStatusJob_MembersInjector(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<EventBus> eventBusProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider would fail
    // at get().
    assert udemyAPI20ClientProvider != null;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GetJul2016ToSStatusJob> create(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<EventBus> eventBusProvider) {
    return new GetJul2016ToSStatusJob_MembersInjector(udemyAPI20ClientProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(GetJul2016ToSStatusJob instance) {
    // A null instance throws instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets only the API client.
   */
  public static void injectUdemyAPI20Client(
      GetJul2016ToSStatusJob instance, Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
  }

  /**
   * Sets only eventBus.
   */
  public static void injectEventBus(
      GetJul2016ToSStatusJob instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
