package com.veltaren.android.login;

import com.veltaren.android.login.invalidaccount.ValidAccountFragment;

import dagger.android.AndroidInjector;

public abstract class LoginModule_LoginFragmentModule_ValidAccountFragment {
  /**
   * Subcomponent type that injects one ValidAccountFragment instance.
   */
  public interface ValidAccountFragmentSubcomponent extends AndroidInjector<ValidAccountFragment> {
    public interface Factory extends AndroidInjector.Factory<ValidAccountFragment> {}
  }
}
