package com.veltaren.android.account;

import com.veltaren.android.account.view.AccountOptionsListener;
import com.veltaren.android.core.fragment.AbstractInjectedFragment_MembersInjector;
import com.veltaren.android.core.fragment.AbstractViewModelFragment_MembersInjector;
import com.veltaren.android.viewmodel.AboutUdemyViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Members injector for AboutUdemyFragment. The dispatching injector and view model providers are
 * held here, but only the listener has a setter in this class.
 */
public final class AboutUdemyFragment_MembersInjector implements MembersInjector<AboutUdemyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<AboutUdemyViewModel> aboutUdemyViewModelProvider;

  private final Provider<AccountOptionsListener> accountOptionsListenerProvider;

  public AboutUdemyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AboutUdemyViewModel> aboutUdemyViewModelProvider,
      Provider<AccountOptionsListener> accountOptionsListenerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.aboutUdemyViewModelProvider = aboutUdemyViewModelProvider;
    this.accountOptionsListenerProvider = accountOptionsListenerProvider;
  }

  @Override
  public void injectMembers(AboutUdemyFragment instance) {
    AbstractInjectedFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    AbstractViewModelFragment_MembersInjector.injectViewModel(instance, aboutUdemyViewModelProvider.get());
    setAccountOptionsListener(instance, accountOptionsListenerProvider.get());
  }

  /**
   * Direct field write with no null check, so the field must not be private.
   */
  public static void setAccountOptionsListener(
      AboutUdemyFragment instance, AccountOptionsListener accountOptionsListener) {
    instance.accountOptionsListener = accountOptionsListener;
  }
}
