package com.veltaren.android.cart;

import android.content.Context;

import com.veltaren.android.interfaces.AccountConfiguration;
import com.veltaren.android.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ShoppingCartManager on each call from five providers.
 */
public final class ShoppingCartManager_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AccountConfiguration> accountConfigurationProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ShoppingCartDataManager> shoppingCartDataManagerProvider;

  private final Provider<ShoppingCartAnalytics> shoppingCartAnalyticsProvider;

  public ShoppingCartManager_Factory(Provider<Context> contextProvider,
      Provider<AccountConfiguration> accountConfigurationProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ShoppingCartDataManager> shoppingCartDataManagerProvider,
      Provider<ShoppingCartAnalytics> shoppingCartAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.accountConfigurationProvider = accountConfigurationProvider;
    this.userManagerProvider = userManagerProvider;
    this.shoppingCartDataManagerProvider = shoppingCartDataManagerProvider;
    this.shoppingCartAnalyticsProvider = shoppingCartAnalyticsProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public ShoppingCartManager provideInstance() {
    // All five dependencies are resolved at build time, in parameter order.
    return newShoppingCartManager(contextProvider.get(), accountConfigurationProvider.get(), userManagerProvider.get(), shoppingCartDataManagerProvider.get(), shoppingCartAnalyticsProvider.get());
  }

  public static ShoppingCartManager_Factory create(Provider<Context> contextProvider,
      Provider<AccountConfiguration> accountConfigurationProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ShoppingCartDataManager> shoppingCartDataManagerProvider,
      Provider<ShoppingCartAnalytics> shoppingCartAnalyticsProvider) {
    return new ShoppingCartManager_Factory(contextProvider, accountConfigurationProvider, userManagerProvider, shoppingCartDataManagerProvider, shoppingCartAnalyticsProvider);
  }

  /**
   * Static constructor helper; its argument order mirrors the ShoppingCartManager constructor.
   */
  public static ShoppingCartManager newShoppingCartManager(Context context,
      AccountConfiguration accountConfiguration, UserManager userManager,
      ShoppingCartDataManager shoppingCartDataManager,
      ShoppingCartAnalytics shoppingCartAnalytics) {
    return new ShoppingCartManager(context, accountConfiguration, userManager, shoppingCartDataManager, shoppingCartAnalytics);
  }
}
