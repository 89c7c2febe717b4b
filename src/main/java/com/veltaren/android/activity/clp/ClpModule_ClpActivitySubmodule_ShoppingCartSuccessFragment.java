package com.veltaren.android.activity.clp;

import com.veltaren.android.cart.ShoppingCartSuccessFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects ShoppingCartSuccessFragment. It is declared inside the
 * ClpActivity submodule, so it is reached through the activity's fragment injector.
 */
public abstract class ClpModule_ClpActivitySubmodule_ShoppingCartSuccessFragment {
    public interface ShoppingCartSuccessFragmentSubcomponent extends AndroidInjector<ShoppingCartSuccessFragment> {
        interface Factory extends AndroidInjector.Factory<ShoppingCartSuccessFragment> {
        }
    }
}
