package com.veltaren.android.login;

import com.veltaren.android.login.successresetpassword.SuccessResetPasswordFragment;

import dagger.android.AndroidInjector;

public abstract class LoginModule_LoginFragmentModule_SuccessResetPasswordFragment {
  /**
   * Subcomponent type that injects one SuccessResetPasswordFragment instance.
   */
  public interface SuccessResetPasswordFragmentSubcomponent extends AndroidInjector<SuccessResetPasswordFragment> {
    public interface Factory extends AndroidInjector.Factory<SuccessResetPasswordFragment> {}
  }
}
