package com.veltaren.android.cart;

import dagger.android.AndroidInjector;

public abstract class ShoppingCartFragmentModule_ShoppingCartFragment {
  /**
   * Subcomponent that injects ShoppingCartFragment.
   */
  public interface ShoppingCartFragmentSubcomponent extends AndroidInjector<ShoppingCartFragment> {
    interface Factory extends AndroidInjector.Factory<ShoppingCartFragment> {}
  }
}
