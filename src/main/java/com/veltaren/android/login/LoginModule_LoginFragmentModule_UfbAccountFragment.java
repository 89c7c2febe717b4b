package com.veltaren.android.login;

import com.veltaren.android.login.invalidaccount.UfbAccountFragment;

import dagger.android.AndroidInjector;

public abstract class LoginModule_LoginFragmentModule_UfbAccountFragment {
  /**
   * Subcomponent type that injects one UfbAccountFragment instance.
   */
  public interface UfbAccountFragmentSubcomponent extends AndroidInjector<UfbAccountFragment> {
    public interface Factory extends AndroidInjector.Factory<UfbAccountFragment> {}
  }
}
