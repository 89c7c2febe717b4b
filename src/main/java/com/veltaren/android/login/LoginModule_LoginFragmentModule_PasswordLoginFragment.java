package com.veltaren.android.login;

import dagger.android.AndroidInjector;

public abstract class LoginModule_LoginFragmentModule_PasswordLoginFragment {
  /**
   * Subcomponent type that injects one PasswordLoginFragment instance.
   */
  public interface PasswordLoginFragmentSubcomponent extends AndroidInjector<PasswordLoginFragment> {
    public interface Factory extends AndroidInjector.Factory<PasswordLoginFragment> {}
  }
}
