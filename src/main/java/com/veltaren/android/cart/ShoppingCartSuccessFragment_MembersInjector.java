package com.veltaren.android.cart;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Receives providers for the android injector, view model and controller but sets only navigator.
 * Those other providers are never called here.
 */
public final class ShoppingCartSuccessFragment_MembersInjector implements MembersInjector<ShoppingCartSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ShoppingCartSuccessViewModel> viewModel;

  private final Provider<ShoppingCartSuccessRvController> rvController;

  private final Provider<ShoppingCartNavigator> navigator;

  public ShoppingCartSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ShoppingCartSuccessViewModel> viewModel,
      Provider<ShoppingCartSuccessRvController> rvController,
      Provider<ShoppingCartNavigator> navigator) {
    this.androidInjector = androidInjector;
    this.viewModel = viewModel;
    this.rvController = rvController;
    this.navigator = navigator;
  }

  /**
   * Calls navigator.get() once per injection, so each fragment instance gets whatever that
   * provider returns at that moment.
   */
  @Override
  public void injectMembers(ShoppingCartSuccessFragment instance) {
    injectNavigator(instance, navigator.get());
  }

  public static void injectNavigator(ShoppingCartSuccessFragment instance,
      ShoppingCartNavigator navigator) {
    instance.shoppingCartNavigator = navigator;
  }
}
