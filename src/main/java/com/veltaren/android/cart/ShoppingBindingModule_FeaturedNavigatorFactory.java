package com.veltaren.android.cart;

import com.veltaren.android.featured.FeaturedNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The navigator comes from the module, using the current shopping cart activity.
 */
public final class ShoppingBindingModule_FeaturedNavigatorFactory implements Factory {
  private final ShoppingBindingModule module;

  private final Provider<ShoppingCartActivity> shoppingCartActivityProvider;

  public ShoppingBindingModule_FeaturedNavigatorFactory(ShoppingBindingModule module,
      Provider<ShoppingCartActivity> shoppingCartActivityProvider) {
    this.module = module;
    this.shoppingCartActivityProvider = shoppingCartActivityProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public FeaturedNavigator provideInstance() {
    // The activity is fetched from its provider on each call, so every navigator is tied to the
    // activity present at that moment.
    return proxyProvideFeaturedNavigator(module, shoppingCartActivityProvider.get());
  }

  public static ShoppingBindingModule_FeaturedNavigatorFactory create(
      ShoppingBindingModule module,
      Provider<ShoppingCartActivity> shoppingCartActivityProvider) {
    return new ShoppingBindingModule_FeaturedNavigatorFactory(module, shoppingCartActivityProvider);
  }

  public static FeaturedNavigator proxyProvideFeaturedNavigator(ShoppingBindingModule instance,
      ShoppingCartActivity shoppingCartActivity) {
    // A null result from the module throws right here, since the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideFeaturedNavigator(shoppingCartActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
