package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the adapter's two injected fields from their providers.
 */
public final class ZeroStateCourseCategoriesAdapter_MembersInjector implements MembersInjector<ZeroStateCourseCategoriesAdapter> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;

  public ZeroStateCourseCategoriesAdapter_MembersInjector(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider) {  
    // Both providers must be non-null; the asserts check this only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<ZeroStateCourseCategoriesAdapter> create(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider) {  
      return new ZeroStateCourseCategoriesAdapter_MembersInjector(eventBusProvider, udemyApplicationProvider);
  }

  @Override
  public void injectMembers(ZeroStateCourseCategoriesAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs on each injection, so the provider decides whether instances are shared.
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  /**
   * Sets one field on its own, with no null check on the instance.
   */
  public static void injectEventBus(ZeroStateCourseCategoriesAdapter instance, Provider<EventBus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUdemyApplication(ZeroStateCourseCategoriesAdapter instance, Provider<UdemyApplication> udemyApplicationProvider) {  
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
