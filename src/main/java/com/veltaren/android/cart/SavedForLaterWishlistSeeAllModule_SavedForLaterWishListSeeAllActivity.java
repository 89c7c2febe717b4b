package com.veltaren.android.cart;

import dagger.android.AndroidInjector;

public abstract class SavedForLaterWishlistSeeAllModule_SavedForLaterWishListSeeAllActivity {
  /**
   * Subcomponent that injects ShoppingCartSeeAllActivity.
   */
  public interface ShoppingCartSeeAllActivitySubcomponent extends AndroidInjector<ShoppingCartSeeAllActivity> {
    interface Factory extends AndroidInjector.Factory<ShoppingCartSeeAllActivity> {}
  }
}
