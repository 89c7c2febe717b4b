package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the event bus, application and secure preferences on BaseRelativeLayout. Each value is read
 * from its provider at injection time.
 */
public final class BaseRelativeLayout_MembersInjector
    implements MembersInjector<BaseRelativeLayout> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public BaseRelativeLayout_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static MembersInjector<BaseRelativeLayout> create(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new BaseRelativeLayout_MembersInjector(eventBusProvider, udemyApplicationProvider, securePreferencesProvider);
  }

  @Override
  public void injectMembers(BaseRelativeLayout instance) {
    // Rejects a null layout before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
  }

  /**
   * Each of these two fields has two setters: one takes a ready instance, the other reads a
   * provider when called. securePreferences has no separate setter and is set only by
   * injectMembers.
   */
  public static void injectEventBus(BaseRelativeLayout instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectEventBus(BaseRelativeLayout instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUdemyApplication(
      BaseRelativeLayout instance, UdemyApplication udemyApplication) {
    instance.udemyApplication = udemyApplication;
  }

  public static void injectUdemyApplication(
      BaseRelativeLayout instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
