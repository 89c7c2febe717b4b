package com.veltaren.android.account;

import com.veltaren.android.account.view.AccountOptionsListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Members injector for PlaybackOptionsFragment. It has the same two providers as the download
 * quality injector.
 */
public final class PlaybackOptionsFragment_MembersInjector implements MembersInjector<PlaybackOptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<AccountOptionsListener> accountOptionsListenerProvider;

  public PlaybackOptionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AccountOptionsListener> accountOptionsListenerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.accountOptionsListenerProvider = accountOptionsListenerProvider;
  }

  @Override
  public void injectMembers(PlaybackOptionsFragment instance) {
    setAccountOptionsListener(instance, accountOptionsListenerProvider.get());
  }

  /**
   * Direct field assignment with no null check, so the field must not be private.
   */
  public static void setAccountOptionsListener(
      PlaybackOptionsFragment instance, AccountOptionsListener accountOptionsListener) {
    instance.accountOptionsListener = accountOptionsListener;
  }
}
