package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the udemyApplication field of BaseAnalytics from its provider.
 */
public final class BaseAnalytics_MembersInjector implements MembersInjector<BaseAnalytics> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  public BaseAnalytics_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider) {  
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<BaseAnalytics> create(Provider<UdemyApplication> udemyApplicationProvider) {  
      return new BaseAnalytics_MembersInjector(udemyApplicationProvider);
  }

  @Override
  public void injectMembers(BaseAnalytics instance) {  
    // A null instance throws at once, not later on first use of the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  /**
   * Sets the field on its own, without the null check that injectMembers makes.
   */
  public static void injectUdemyApplication(BaseAnalytics instance, Provider<UdemyApplication> udemyApplicationProvider) {  
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
