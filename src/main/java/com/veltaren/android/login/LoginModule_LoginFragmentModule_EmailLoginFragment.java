package com.veltaren.android.login;

import dagger.android.AndroidInjector;

public abstract class LoginModule_LoginFragmentModule_EmailLoginFragment {
  /**
   * Subcomponent type that injects one EmailLoginFragment instance.
   */
  public interface EmailLoginFragmentSubcomponent extends AndroidInjector<EmailLoginFragment> {
    public interface Factory extends AndroidInjector.Factory<EmailLoginFragment> {}
  }
}
