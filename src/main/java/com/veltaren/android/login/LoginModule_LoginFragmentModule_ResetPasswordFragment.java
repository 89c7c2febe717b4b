package com.veltaren.android.login;

import dagger.android.AndroidInjector;

public abstract class LoginModule_LoginFragmentModule_ResetPasswordFragment {
  /**
   * Subcomponent type that injects one ResetPasswordFragment instance.
   */
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    public interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
