package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields directly. A null instance throws NullPointerException.
 */
public final class AppRatingView_MembersInjector implements MembersInjector<AppRatingView> {
  private final Provider<UdemyApplication> applicationProvider;
  private final Provider<SecurePreferences> preferencesProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider surfaces later, at
   * injectMembers, as a NullPointerException.
   */
  public AppRatingView_MembersInjector(Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> preferencesProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AppRatingView> create(Provider<UdemyApplication> applicationProvider, Provider<SecurePreferences> preferencesProvider) {  
      return new AppRatingView_MembersInjector(applicationProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AppRatingView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider, so the scope of the provider decides
    // whether views share one instance.
    instance.app = applicationProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static void injectUdemyApplication(AppRatingView instance, Provider<UdemyApplication> applicationProvider) {
    instance.app = applicationProvider.get();
  }

  public static void injectSecurePreferences(AppRatingView instance, Provider<SecurePreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
