package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the udemyApplication field of PaymentAnalytics from its provider.
 */
public final class PaymentAnalytics_MembersInjector implements MembersInjector<PaymentAnalytics> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  public PaymentAnalytics_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider) {  
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<PaymentAnalytics> create(Provider<UdemyApplication> udemyApplicationProvider) {  
      return new PaymentAnalytics_MembersInjector(udemyApplicationProvider);
  }

  @Override
  public void injectMembers(PaymentAnalytics instance) {  
    // A null instance throws at once, not later on first use of the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
