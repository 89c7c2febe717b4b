package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the job's two transient fields. They are not serialized with the job and are restored
 * through inject().
 */
public final class IsCourseWishlistedJob_MembersInjector implements MembersInjector<IsCourseWishlistedJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  private final Provider<EventBus> eventBusProvider;

  public IsCourseWishlistedJob_MembersInjector(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<EventBus> eventBusProvider) {
    // The asserts catch a null provider only when assertions are enabled.
    assert udemyAPI20ClientProvider != null;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<IsCourseWishlistedJob> create(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<EventBus> eventBusProvider) {
    return new IsCourseWishlistedJob_MembersInjector(udemyAPI20ClientProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(IsCourseWishlistedJob instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Each static helper sets one field from its own get() call.
   */
  public static void injectUdemyAPI20Client(
      IsCourseWishlistedJob instance, Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
  }

  public static void injectEventBus(
      IsCourseWishlistedJob instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
