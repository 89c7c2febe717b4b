package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the application field on FeaturedAdapter from the provider.
 */
public final class FeaturedAdapter_MembersInjector implements MembersInjector<FeaturedAdapter> {
  private final Provider<UdemyApplication> applicationProvider;

  public FeaturedAdapter_MembersInjector(Provider<UdemyApplication> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FeaturedAdapter> create(Provider<UdemyApplication> applicationProvider) {    return new FeaturedAdapter_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(FeaturedAdapter instance) {
    // Rejects null up front so the failure names the cause instead of coming from a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  /**
   * Static form that skips the null check; a null instance fails on the field write.
   */
  public static void injectUdemyApplication(
      FeaturedAdapter instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
