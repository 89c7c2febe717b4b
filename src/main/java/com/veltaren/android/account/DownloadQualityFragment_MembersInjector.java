package com.veltaren.android.account;

import com.veltaren.android.account.view.AccountOptionsListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Members injector for DownloadQualityFragment. It takes only the dispatching injector and
 * listener providers, with no view model.
 */
public final class DownloadQualityFragment_MembersInjector implements MembersInjector<DownloadQualityFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<AccountOptionsListener> accountOptionsListenerProvider;

  public DownloadQualityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AccountOptionsListener> accountOptionsListenerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.accountOptionsListenerProvider = accountOptionsListenerProvider;
  }

  @Override
  public void injectMembers(DownloadQualityFragment instance) {
    setAccountOptionsListener(instance, accountOptionsListenerProvider.get());
  }

  /**
   * Direct field assignment with no null check, so the field must not be private.
   */
  public static void setAccountOptionsListener(
      DownloadQualityFragment instance, AccountOptionsListener accountOptionsListener) {
    instance.accountOptionsListener = accountOptionsListener;
  }
}
