package com.veltaren.android.account;

import com.veltaren.android.account.view.AccountOptionsListener;
import com.veltaren.android.viewmodel.DownloadOptionsViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Members injector for DownloadOptionFragment. It keeps the dispatching injector, view model and
 * listener providers, but only the listener has a setter here.
 */
public final class DownloadOptionFragment_MembersInjector implements MembersInjector<DownloadOptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<DownloadOptionsViewModel> downloadOptionsViewModelProvider;

  private final Provider<AccountOptionsListener> accountOptionsListenerProvider;

  public DownloadOptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<DownloadOptionsViewModel> downloadOptionsViewModelProvider,
      Provider<AccountOptionsListener> accountOptionsListenerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.downloadOptionsViewModelProvider = downloadOptionsViewModelProvider;
    this.accountOptionsListenerProvider = accountOptionsListenerProvider;
  }

  @Override
  public void injectMembers(DownloadOptionFragment instance) {
    setAccountOptionsListener(instance, accountOptionsListenerProvider.get());
  }

  /**
   * Writes the listener field directly with no null check. The listener comes from the same
   * binding the activity's module provides.
   */
  public static void setAccountOptionsListener(
      DownloadOptionFragment instance, AccountOptionsListener accountOptionsListener) {
    instance.accountOptionsListener = accountOptionsListener;
  }
}
