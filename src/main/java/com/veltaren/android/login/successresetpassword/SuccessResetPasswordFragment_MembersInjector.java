package com.veltaren.android.login.successresetpassword;

import com.veltaren.android.AppNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Like the password-login injector, only appNavigator has a static setter in this class.
 */
public final class SuccessResetPasswordFragment_MembersInjector implements MembersInjector<SuccessResetPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SuccessResetPasswordViewModel> viewModelProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  public SuccessResetPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SuccessResetPasswordViewModel> viewModelProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public void injectMembers(SuccessResetPasswordFragment instance) {
    injectAppNavigator(instance, appNavigatorProvider.get());
  }

  /**
   * A direct field write, so appNavigator must remain visible to this package.
   */
  public static void injectAppNavigator(SuccessResetPasswordFragment instance,
      AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
