package com.veltaren.android.cart;

import android.content.Context;

import com.veltaren.android.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() call builds a new ShoppingCartRvController from the current Context
 * and Clock providers, and never caches the result.
 */
public final class ShoppingCartRvController_Factory implements Factory<ShoppingCartRvController> {
  private final Provider<Context> context;

  private final Provider<Clock> clock;

  public ShoppingCartRvController_Factory(Provider<Context> context, Provider<Clock> clock) {
    this.context = context;
    this.clock = clock;
  }

  @Override
  public ShoppingCartRvController get() {
    return newInstance(context.get(), clock.get());
  }

  public static ShoppingCartRvController_Factory create(Provider<Context> context,
      Provider<Clock> clock) {
    return new ShoppingCartRvController_Factory(context, clock);
  }

  /**
   * Construction path without providers; the argument order matches the constructor.
   */
  public static ShoppingCartRvController newInstance(Context context, Clock clock) {
    return new ShoppingCartRvController(context, clock);
  }
}
