package com.veltaren.android.cart;

import android.content.Context;

import com.veltaren.android.analytics.eventtracking.TrackingIdManager;
import com.veltaren.android.discover.DiscoveryCoursesRvComponent;
import com.veltaren.android.pricing.PriceViewedListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() resolves Context, DiscoveryCoursesRvComponent, TrackingIdManager and
 * PriceViewedListener in that order and builds a new controller.
 */
public final class ShoppingCartSuccessRvController_Factory implements Factory<ShoppingCartSuccessRvController> {
  private final Provider<Context> context;

  private final Provider<DiscoveryCoursesRvComponent> discoveryCoursesRvComponent;

  private final Provider<TrackingIdManager> trackingIdManager;

  private final Provider<PriceViewedListener> onPriceViewedListener;

  public ShoppingCartSuccessRvController_Factory(Provider<Context> context,
      Provider<DiscoveryCoursesRvComponent> discoveryCoursesRvComponent,
      Provider<TrackingIdManager> trackingIdManager,
      Provider<PriceViewedListener> onPriceViewedListener) {
    this.context = context;
    this.discoveryCoursesRvComponent = discoveryCoursesRvComponent;
    this.trackingIdManager = trackingIdManager;
    this.onPriceViewedListener = onPriceViewedListener;
  }

  /**
   * The providers are resolved left to right, so any side effects in them happen in argument
   * order.
   */
  @Override
  public ShoppingCartSuccessRvController get() {
    return newInstance(context.get(), discoveryCoursesRvComponent.get(), trackingIdManager.get(),
        onPriceViewedListener.get());
  }

  public static ShoppingCartSuccessRvController_Factory create(Provider<Context> context,
      Provider<DiscoveryCoursesRvComponent> discoveryCoursesRvComponent,
      Provider<TrackingIdManager> trackingIdManager,
      Provider<PriceViewedListener> onPriceViewedListener) {
    return new ShoppingCartSuccessRvController_Factory(context, discoveryCoursesRvComponent,
        trackingIdManager, onPriceViewedListener);
  }

  /**
   * Lets callers build the controller directly with explicit collaborators, bypassing the
   * providers.
   */
  public static ShoppingCartSuccessRvController newInstance(Context context,
      DiscoveryCoursesRvComponent discoveryCoursesRvComponent, TrackingIdManager trackingIdManager,
      PriceViewedListener onPriceViewedListener) {
    return new ShoppingCartSuccessRvController(context, discoveryCoursesRvComponent,
        trackingIdManager, onPriceViewedListener);
  }
}
