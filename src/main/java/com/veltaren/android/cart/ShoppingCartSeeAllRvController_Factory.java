package com.veltaren.android.cart;

import com.veltaren.android.analytics.eventtracking.TrackingIdManager;
import com.veltaren.android.discover.DiscoveryItemViewedListener;
import com.veltaren.android.pricing.PriceViewedListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ShoppingCartSeeAllRvController from the listener and
 * TrackingIdManager providers on every get().
 */
public final class ShoppingCartSeeAllRvController_Factory implements Factory<ShoppingCartSeeAllRvController> {
  private final Provider<PriceViewedListener> onPriceViewedListener;

  private final Provider<DiscoveryItemViewedListener> onDiscoveryItemViewedListener;

  private final Provider<TrackingIdManager> trackingIdManager;

  public ShoppingCartSeeAllRvController_Factory(Provider<PriceViewedListener> onPriceViewedListener,
      Provider<DiscoveryItemViewedListener> onDiscoveryItemViewedListener,
      Provider<TrackingIdManager> trackingIdManager) {
    this.onPriceViewedListener = onPriceViewedListener;
    this.onDiscoveryItemViewedListener = onDiscoveryItemViewedListener;
    this.trackingIdManager = trackingIdManager;
  }

  @Override
  public ShoppingCartSeeAllRvController get() {
    return newInstance(onPriceViewedListener.get(), onDiscoveryItemViewedListener.get(),
        trackingIdManager.get());
  }

  public static ShoppingCartSeeAllRvController_Factory create(
      Provider<PriceViewedListener> onPriceViewedListener,
      Provider<DiscoveryItemViewedListener> onDiscoveryItemViewedListener,
      Provider<TrackingIdManager> trackingIdManager) {
    return new ShoppingCartSeeAllRvController_Factory(onPriceViewedListener,
        onDiscoveryItemViewedListener, trackingIdManager);
  }

  public static ShoppingCartSeeAllRvController newInstance(
      PriceViewedListener onPriceViewedListener,
      DiscoveryItemViewedListener onDiscoveryItemViewedListener,
      TrackingIdManager trackingIdManager) {
    return new ShoppingCartSeeAllRvController(onPriceViewedListener, onDiscoveryItemViewedListener,
        trackingIdManager);
  }
}
