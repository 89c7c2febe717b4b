package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the job's two transient fields, which must be set again through inject() after the job is
 * restored.
 */
public final class LikeOrNotJob_MembersInjector implements MembersInjector<LikeOrNotJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  public LikeOrNotJob_MembersInjector(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    // The asserts catch a null provider only when assertions are enabled.
    assert udemyAPI20ClientProvider != null;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<LikeOrNotJob> create(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    return new LikeOrNotJob_MembersInjector(udemyAPI20ClientProvider, udemyApplicationProvider);
  }

  @Override
  public void injectMembers(LikeOrNotJob instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  /**
   * Each static helper sets one field, calling get() each time.
   */
  public static void injectUdemyAPI20Client(
      LikeOrNotJob instance, Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    instance.udemyAPI20Client = udemyAPI20ClientProvider.get();
  }

  public static void injectUdemyApplication(
      LikeOrNotJob instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
