package com.veltaren.android.login;

import com.veltaren.android.login.createaccount.CreateEmailAccountFragment;

import dagger.android.AndroidInjector;

public abstract class LoginModule_LoginFragmentModule_CreateEmailAccountFragment {
  /**
   * Subcomponent type that injects one CreateEmailAccountFragment instance.
   */
  public interface CreateEmailAccountFragmentSubcomponent extends AndroidInjector<CreateEmailAccountFragment> {
    public interface Factory extends AndroidInjector.Factory<CreateEmailAccountFragment> {}
  }
}
