package com.veltaren.android.cart;

import dagger.android.AndroidInjector;

public abstract class ShoppingCartModule_ShoppingCartActivity {
  /**
   * Subcomponent that injects ShoppingCartActivity.
   */
  public interface ShoppingCartActivitySubcomponent extends AndroidInjector<ShoppingCartActivity> {
    interface Factory extends AndroidInjector.Factory<ShoppingCartActivity> {}
  }
}
