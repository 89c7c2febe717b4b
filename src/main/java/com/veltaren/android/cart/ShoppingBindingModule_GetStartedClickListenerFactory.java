package com.veltaren.android.cart;

import com.veltaren.android.cart.enrollment.GetStartedClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The click listener comes from the module, built from the shopping cart activity.
 */
public final class ShoppingBindingModule_GetStartedClickListenerFactory implements Factory {
  private final ShoppingBindingModule module;

  private final Provider<ShoppingCartActivity> shoppingCartActivityProvider;

  public ShoppingBindingModule_GetStartedClickListenerFactory(ShoppingBindingModule module,
      Provider<ShoppingCartActivity> shoppingCartActivityProvider) {
    this.module = module;
    this.shoppingCartActivityProvider = shoppingCartActivityProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public GetStartedClickListener provideInstance() {
    // The activity is fetched fresh from its provider each time.
    return proxyProvideGetStartedClickListener(module, shoppingCartActivityProvider.get());
  }

  public static ShoppingBindingModule_GetStartedClickListenerFactory create(
      ShoppingBindingModule module,
      Provider<ShoppingCartActivity> shoppingCartActivityProvider) {
    return new ShoppingBindingModule_GetStartedClickListenerFactory(module, shoppingCartActivityProvider);
  }

  public static GetStartedClickListener proxyProvideGetStartedClickListener(
      ShoppingBindingModule instance, ShoppingCartActivity shoppingCartActivity) {
    // Fails fast if the module returns null, because the binding is non-nullable.
    return Preconditions.checkNotNull(instance.provideGetStartedClickListener(shoppingCartActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
