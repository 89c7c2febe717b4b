package com.veltaren.android.cart;

import android.content.Context;

import com.veltaren.android.analytics.eventtracking.TrackingIdManager;
import com.veltaren.android.discover.DiscoveryItemViewedListener;
import com.veltaren.android.pricing.PriceViewedListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() call builds a new ShoppingCartRvController from the current Context,
 * listener and TrackingIdManager providers, and never caches the result.
 */
public final class ShoppingCartRvController_Factory implements Factory<ShoppingCartRvController> {
  private final Provider<Context> context;

  private final Provider<PriceViewedListener> onPriceViewedListener;

  private final Provider<DiscoveryItemViewedListener> onDiscoveryItemViewedListener;

  private final Provider<TrackingIdManager> trackingIdManager;

  public ShoppingCartRvController_Factory(Provider<Context> context,
      Provider<PriceViewedListener> onPriceViewedListener,
      Provider<DiscoveryItemViewedListener> onDiscoveryItemViewedListener,
      Provider<TrackingIdManager> trackingIdManager) {
    this.context = context;
    this.onPriceViewedListener = onPriceViewedListener;
    this.onDiscoveryItemViewedListener = onDiscoveryItemViewedListener;
    this.trackingIdManager = trackingIdManager;
  }

  @Override
  public ShoppingCartRvController get() {
    return newInstance(context.get(), onPriceViewedListener.get(),
        onDiscoveryItemViewedListener.get(), trackingIdManager.get());
  }

  public static ShoppingCartRvController_Factory create(Provider<Context> context,
      Provider<PriceViewedListener> onPriceViewedListener,
      Provider<DiscoveryItemViewedListener> onDiscoveryItemViewedListener,
      Provider<TrackingIdManager> trackingIdManager) {
    return new ShoppingCartRvController_Factory(context, onPriceViewedListener,
        onDiscoveryItemViewedListener, trackingIdManager);
  }

  /**
   * Construction path without providers; the argument order matches the constructor.
   */
  public static ShoppingCartRvController newInstance(Context context,
      PriceViewedListener onPriceViewedListener,
      DiscoveryItemViewedListener onDiscoveryItemViewedListener,
      TrackingIdManager trackingIdManager) {
    return new ShoppingCartRvController(context, onPriceViewedListener,
        onDiscoveryItemViewedListener, trackingIdManager);
  }
}
