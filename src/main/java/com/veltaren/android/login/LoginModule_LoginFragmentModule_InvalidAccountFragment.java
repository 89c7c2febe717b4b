package com.veltaren.android.login;

import com.veltaren.android.login.invalidaccount.InvalidAccountFragment;

import dagger.android.AndroidInjector;

public abstract class LoginModule_LoginFragmentModule_InvalidAccountFragment {
  /**
   * Subcomponent type that injects one InvalidAccountFragment instance.
   */
  public interface InvalidAccountFragmentSubcomponent extends AndroidInjector<InvalidAccountFragment> {
    public interface Factory extends AndroidInjector.Factory<InvalidAccountFragment> {}
  }
}
