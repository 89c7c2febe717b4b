package com.veltaren.android.cart;

import com.veltaren.android.cart.enrollment.ShoppingCartEnrollmentFragment;

import dagger.android.AndroidInjector;

public abstract class ShoppingCartFragmentModule_ShoppingCartEnrollFragment {
  /**
   * Subcomponent that injects ShoppingCartEnrollmentFragment, which lives in the enrollment
   * package.
   */
  public interface ShoppingCartEnrollmentFragmentSubcomponent extends AndroidInjector<ShoppingCartEnrollmentFragment> {
    interface Factory extends AndroidInjector.Factory<ShoppingCartEnrollmentFragment> {}
  }
}
