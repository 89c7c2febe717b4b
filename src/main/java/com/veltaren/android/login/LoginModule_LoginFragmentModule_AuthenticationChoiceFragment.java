package com.veltaren.android.login;

import dagger.android.AndroidInjector;

public abstract class LoginModule_LoginFragmentModule_AuthenticationChoiceFragment {
  /**
   * Subcomponent type that injects one AuthenticationChoiceFragment instance.
   */
  public interface AuthenticationChoiceFragmentSubcomponent extends AndroidInjector<AuthenticationChoiceFragment> {
    public interface Factory extends AndroidInjector.Factory<AuthenticationChoiceFragment> {}
  }
}
