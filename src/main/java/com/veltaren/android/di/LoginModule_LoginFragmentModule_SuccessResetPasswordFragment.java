package com.veltaren.android.di;

import android.support.v4.app.Fragment;

import com.veltaren.android.login.SuccessResetPasswordFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android module for SuccessResetPasswordFragment; the abstract binding exposes the
 * subcomponent builder as the fragment's injector factory.
 */
public abstract class LoginModule_LoginFragmentModule_SuccessResetPasswordFragment {
  private LoginModule_LoginFragmentModule_SuccessResetPasswordFragment() {}

  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SuccessResetPasswordFragmentSubcomponent.Builder builder);

  public interface SuccessResetPasswordFragmentSubcomponent extends AndroidInjector<SuccessResetPasswordFragment> {
    abstract class Builder extends AndroidInjector.Builder<SuccessResetPasswordFragment> {}
  }
}
