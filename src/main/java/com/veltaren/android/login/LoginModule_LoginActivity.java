package com.veltaren.android.login;

import com.veltaren.android.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class LoginModule_LoginActivity {
  /**
   * Subcomponent type that injects one LoginActivity instance.
   */
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
