package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects only the base layout's fields; this view declares no injected fields of its own.
 */
public final class EnrollContainerView_MembersInjector implements MembersInjector<EnrollContainerView> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;

  public EnrollContainerView_MembersInjector(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<SecurePreferences> securePreferencesProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static MembersInjector<EnrollContainerView> create(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<SecurePreferences> securePreferencesProvider) {  
      return new EnrollContainerView_MembersInjector(eventBusProvider, udemyApplicationProvider, securePreferencesProvider);
  }

  @Override
  public void injectMembers(EnrollContainerView instance) {  
    // An explicit null check, since the asserts above guard only the providers and only when
    // assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, so a new instance arrives per call
    // unless the binding is scoped.
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
  }
}
