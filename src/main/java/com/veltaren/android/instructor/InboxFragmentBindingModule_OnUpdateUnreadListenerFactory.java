package com.veltaren.android.instructor;

import com.veltaren.android.instructor.inbox.InboxFragment;
import com.veltaren.android.instructor.inbox.OnUpdateUnreadListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds an OnUpdateUnreadListener from the module and the current
 * InboxFragment. A new listener is produced on every get(); nothing here caches it.
 */
public final class InboxFragmentBindingModule_OnUpdateUnreadListenerFactory implements Factory {
  private final InboxFragmentBindingModule module;

  private final Provider<InboxFragment> fragmentProvider;

  public InboxFragmentBindingModule_OnUpdateUnreadListenerFactory(
      InboxFragmentBindingModule module, Provider<InboxFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    return provideOnUpdateUnreadListener();
  }

  public OnUpdateUnreadListener provideOnUpdateUnreadListener() {
    // The fragment is pulled from its provider at call time, so each listener is tied to whichever
    // InboxFragment the provider yields then.
    return proxyOnUpdateUnreadListener(module, fragmentProvider.get());
  }

  public static InboxFragmentBindingModule_OnUpdateUnreadListenerFactory create(
      InboxFragmentBindingModule module, Provider<InboxFragment> fragmentProvider) {
    return new InboxFragmentBindingModule_OnUpdateUnreadListenerFactory(module, fragmentProvider);
  }

  /**
   * Static entry point so callers can invoke the module method without a factory instance.
   */
  public static OnUpdateUnreadListener proxyOnUpdateUnreadListener(
      InboxFragmentBindingModule instance, InboxFragment fragment) {
    // A null from the module method is rejected with a NullPointerException here, since the
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.onUpdateUnreadListener(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
