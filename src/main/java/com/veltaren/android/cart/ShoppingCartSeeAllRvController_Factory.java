package com.veltaren.android.cart;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ShoppingCartSeeAllRvController from the Context provider on
 * every get().
 */
public final class ShoppingCartSeeAllRvController_Factory implements Factory<ShoppingCartSeeAllRvController> {
  private final Provider<Context> context;

  public ShoppingCartSeeAllRvController_Factory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public ShoppingCartSeeAllRvController get() {
    return newInstance(context.get());
  }

  public static ShoppingCartSeeAllRvController_Factory create(Provider<Context> context) {
    return new ShoppingCartSeeAllRvController_Factory(context);
  }

  public static ShoppingCartSeeAllRvController newInstance(Context context) {
    return new ShoppingCartSeeAllRvController(context);
  }
}
