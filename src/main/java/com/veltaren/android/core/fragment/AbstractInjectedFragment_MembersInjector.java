package com.veltaren.android.core.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's injector field from a supplied instance; the stored provider is held only
 * for construction and is never read by the shown code.
 */
public final class AbstractInjectedFragment_MembersInjector implements MembersInjector<AbstractInjectedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AbstractInjectedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public void injectMembers(AbstractInjectedFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(
      AbstractInjectedFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.fragmentInjector = androidInjector;
  }
}
