package com.veltaren.android.di;

import android.support.v4.app.Fragment;

import com.veltaren.android.login.SuccessLoginFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android module for SuccessLoginFragment; the abstract binding maps the subcomponent
 * builder to the fragment's injector factory.
 */
public abstract class LoginModule_LoginFragmentModule_SuccessLoginFragment {
  private LoginModule_LoginFragmentModule_SuccessLoginFragment() {}

  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SuccessLoginFragmentSubcomponent.Builder builder);

  public interface SuccessLoginFragmentSubcomponent extends AndroidInjector<SuccessLoginFragment> {
    abstract class Builder extends AndroidInjector.Builder<SuccessLoginFragment> {}
  }
}
