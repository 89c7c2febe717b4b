package com.veltaren.android.cart;

import com.veltaren.android.analytics.dispatcher.FirebaseDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ShoppingCartAnalytics on each call; scoping, if any, is applied outside this class.
 */
public final class ShoppingCartAnalytics_Factory implements Factory {
  private final Provider<FirebaseDispatcher> firebaseDispatcherProvider;

  public ShoppingCartAnalytics_Factory(Provider<FirebaseDispatcher> firebaseDispatcherProvider) {
    this.firebaseDispatcherProvider = firebaseDispatcherProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public ShoppingCartAnalytics provideInstance() {
    // The Firebase dispatcher is fetched from its provider at build time.
    return newShoppingCartAnalytics(firebaseDispatcherProvider.get());
  }

  public static ShoppingCartAnalytics_Factory create(
      Provider<FirebaseDispatcher> firebaseDispatcherProvider) {
    return new ShoppingCartAnalytics_Factory(firebaseDispatcherProvider);
  }

  public static ShoppingCartAnalytics newShoppingCartAnalytics(
      FirebaseDispatcher firebaseDispatcher) {
    return new ShoppingCartAnalytics(firebaseDispatcher);
  }
}
