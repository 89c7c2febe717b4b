package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the adapter's application field. initialize asks the object graph to inject before it reads
 * application.
 */
public final class NavigationDrawerListAdapter_MembersInjector implements MembersInjector<NavigationDrawerListAdapter> {

  private final Provider<UdemyApplication> applicationProvider;

  public NavigationDrawerListAdapter_MembersInjector(Provider<UdemyApplication> applicationProvider) {
    // This assert runs only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<NavigationDrawerListAdapter> create(Provider<UdemyApplication> applicationProvider) {
    return new NavigationDrawerListAdapter_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerListAdapter navigationDrawerListAdapter) {
    // A null target is rejected before the field is set.
    if (navigationDrawerListAdapter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    navigationDrawerListAdapter.application = applicationProvider.get();
  }

  /**
   * Sets the single field directly from a provider.
   */
  public static void injectUdemyApplication(NavigationDrawerListAdapter instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
