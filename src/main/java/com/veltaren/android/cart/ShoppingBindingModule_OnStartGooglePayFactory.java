package com.veltaren.android.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a ShoppingCartListener through the module's provideShoppingCartListener method. This
 * factory has no static create method.
 */
public final class ShoppingBindingModule_OnStartGooglePayFactory implements Factory {
  private final ShoppingBindingModule module;

  private final Provider<ShoppingCartActivity> shoppingCartActivityProvider;

  public ShoppingBindingModule_OnStartGooglePayFactory(ShoppingBindingModule module,
      Provider<ShoppingCartActivity> shoppingCartActivityProvider) {
    this.module = module;
    this.shoppingCartActivityProvider = shoppingCartActivityProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public ShoppingCartListener provideInstance() {
    // The activity is resolved on each call and passed to the module.
    return proxyProvideOnStartGooglePay(module, shoppingCartActivityProvider.get());
  }

  public static ShoppingCartListener proxyProvideOnStartGooglePay(ShoppingBindingModule instance,
      ShoppingCartActivity shoppingCartActivity) {
    // A null listener from the module throws an exception with the message shown.
    return Preconditions.checkNotNull(instance.provideShoppingCartListener(shoppingCartActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
