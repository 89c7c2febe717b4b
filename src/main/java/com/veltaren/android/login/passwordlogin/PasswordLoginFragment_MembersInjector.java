package com.veltaren.android.login.passwordlogin;

import com.veltaren.android.core.fragment.AbstractInjectedFragment_MembersInjector;
import com.veltaren.android.core.fragment.AbstractViewModelFragment_MembersInjector;
import com.veltaren.android.login.UpowGenerator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The viewModel and androidInjector providers are stored but have no setters here. Only
 * upowGenerator is assigned by the static method below.
 */
public final class PasswordLoginFragment_MembersInjector implements MembersInjector<PasswordLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PasswordLoginViewModel> viewModelProvider;

  private final Provider<UpowGenerator> upowGeneratorProvider;

  public PasswordLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PasswordLoginViewModel> viewModelProvider,
      Provider<UpowGenerator> upowGeneratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.upowGeneratorProvider = upowGeneratorProvider;
  }

  @Override
  public void injectMembers(PasswordLoginFragment instance) {
    AbstractInjectedFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractViewModelFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUpowGenerator(instance, upowGeneratorProvider.get());
  }

  /**
   * Assigns the field directly, so upowGenerator must stay non-private and in this package.
   */
  public static void injectUpowGenerator(PasswordLoginFragment instance,
      UpowGenerator upowGenerator) {
    instance.upowGenerator = upowGenerator;
  }
}
