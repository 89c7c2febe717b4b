package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the single injected application field of KeepSelectedCategoryListAdapter from its provider.
 */
public final class KeepSelectedCategoryListAdapter_MembersInjector implements MembersInjector<KeepSelectedCategoryListAdapter> {
  private final Provider<UdemyApplication> udemyApplicationProvider;
  
  public KeepSelectedCategoryListAdapter_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider) {  
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<KeepSelectedCategoryListAdapter> create(Provider<UdemyApplication> udemyApplicationProvider) {  
    return new KeepSelectedCategoryListAdapter_MembersInjector(udemyApplicationProvider);
  }

  @Override
  public void injectMembers(KeepSelectedCategoryListAdapter instance) {  
    // A null target throws at once instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = udemyApplicationProvider.get();
  }
  
  /**
   * Static form for setting just this field on an existing instance without building an injector.
   */
  public static void injectUdemyApplication(KeepSelectedCategoryListAdapter instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.application = udemyApplicationProvider.get();
  }
}
