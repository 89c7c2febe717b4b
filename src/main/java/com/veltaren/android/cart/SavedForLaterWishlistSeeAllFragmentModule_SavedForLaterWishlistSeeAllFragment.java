package com.veltaren.android.cart;

import dagger.android.AndroidInjector;

public abstract class SavedForLaterWishlistSeeAllFragmentModule_SavedForLaterWishlistSeeAllFragment {
  /**
   * Subcomponent that injects ShoppingCartSeeAllFragment, despite the wishlist-based outer name.
   */
  public interface ShoppingCartSeeAllFragmentSubcomponent extends AndroidInjector<ShoppingCartSeeAllFragment> {
    interface Factory extends AndroidInjector.Factory<ShoppingCartSeeAllFragment> {}
  }
}
