package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PromoBannerView_MembersInjector implements MembersInjector<PromoBannerView> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;

  public PromoBannerView_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<SecurePreferences> securePreferencesProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;  
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static MembersInjector<PromoBannerView> create(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new PromoBannerView_MembersInjector(
        eventBusProvider, udemyApplicationProvider, securePreferencesProvider);
  }

  @Override
  public void injectMembers(PromoBannerView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
  }
}
