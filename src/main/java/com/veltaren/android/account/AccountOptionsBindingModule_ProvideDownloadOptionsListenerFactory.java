package com.veltaren.android.account;

import com.veltaren.android.account.view.AccountOptionsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the AccountOptionsListener binding. Every get() call asks the module again, and
 * nothing is cached here.
 */
public final class AccountOptionsBindingModule_ProvideDownloadOptionsListenerFactory implements Factory {
  private final AccountOptionsBindingModule module;

  private final Provider<AccountOptionsActivity> activityProvider;

  public AccountOptionsBindingModule_ProvideDownloadOptionsListenerFactory(
      AccountOptionsBindingModule module, Provider<AccountOptionsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Raw Factory get() returns Object. It delegates to the typed getListener() so callers that know
   * the type can avoid a cast.
   */
  @Override
  public Object get() {
    return getListener();
  }

  /**
   * Each call resolves a fresh activity from its provider before asking the module for the
   * listener.
   */
  public AccountOptionsListener getListener() {
    return provideDownloadOptionsListener(module, activityProvider.get());
  }

  /**
   * A null from the module throws a NullPointerException with this message instead of handing null
   * to the fields injected with it.
   */
  public static AccountOptionsListener provideDownloadOptionsListener(
      AccountOptionsBindingModule module, AccountOptionsActivity activity) {
    return Preconditions.checkNotNull(
        module.provideAccountOptionsListener(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
