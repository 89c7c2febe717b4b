package com.veltaren.android.cart;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.viewmodel.cart.ShoppingCartViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Seven providers, but setters for only four fields; the injector, view model and controller
 * providers serve other injection steps.
 */
public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ShoppingCartViewModel> shoppingCartViewModelProvider;

  private final Provider<ShoppingCartRvController> shoppingCartRvControllerProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * This listener is the one that ShoppingBindingModule provides from the activity.
   */
  private final Provider<ShoppingCartListener> shoppingCartListenerProvider;

  private final Provider<ShoppingCartAnalytics> shoppingCartAnalyticsProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The order must match the generated component's call, because each argument maps to its field
   * by position.
   */
  public ShoppingCartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ShoppingCartViewModel> shoppingCartViewModelProvider,
      Provider<ShoppingCartRvController> shoppingCartRvControllerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ShoppingCartListener> shoppingCartListenerProvider,
      Provider<ShoppingCartAnalytics> shoppingCartAnalyticsProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.shoppingCartViewModelProvider = shoppingCartViewModelProvider;
    this.shoppingCartRvControllerProvider = shoppingCartRvControllerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.shoppingCartListenerProvider = shoppingCartListenerProvider;
    this.shoppingCartAnalyticsProvider = shoppingCartAnalyticsProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectShoppingCartListener(instance, shoppingCartListenerProvider.get());
    injectShoppingCartAnalytics(instance, shoppingCartAnalyticsProvider.get());
    injectSecurePreferences(instance, securePreferencesProvider.get());
  }

  /**
   * Plain field assignments, so the fragment's fields must not be private.
   */
  public static void injectAppNavigator(ShoppingCartFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectShoppingCartListener(ShoppingCartFragment instance,
      ShoppingCartListener shoppingCartListener) {
    instance.shoppingCartListener = shoppingCartListener;
  }

  public static void injectShoppingCartAnalytics(ShoppingCartFragment instance,
      ShoppingCartAnalytics shoppingCartAnalytics) {
    instance.shoppingCartAnalytics = shoppingCartAnalytics;
  }

  public static void injectSecurePreferences(ShoppingCartFragment instance,
      SecurePreferences securePreferences) {
    // Gives the fragment the secure preferences instance; a null value is stored as is.
    instance.securePreferences = securePreferences;
  }
}
