package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the event bus, application and secure preferences of an OfflineNotificationBarView.
 */
public final class OfflineNotificationBarView_MembersInjector implements MembersInjector<OfflineNotificationBarView> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;

  public OfflineNotificationBarView_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<SecurePreferences> securePreferencesProvider) {  
    // The asserts guard the providers only when assertions are on.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;  
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static MembersInjector<OfflineNotificationBarView> create(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new OfflineNotificationBarView_MembersInjector(
        eventBusProvider, udemyApplicationProvider, securePreferencesProvider);
  }

  @Override
  public void injectMembers(OfflineNotificationBarView instance) {
    // Null is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // No base injector is called here; all three fields are set directly.
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
  }
}
