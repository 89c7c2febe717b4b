package com.veltaren.android.core.recyclerview;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injector for list fragments that stores a controller provider rather than a controller, so each
 * call can yield a new one.
 */
public final class RvFragment_MembersInjector<T extends RvViewModel<?, ?>, U extends RvController> implements MembersInjector<RvFragment<T, U>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<T> viewModelProvider;

  private final Provider<U> controllerProvider;

  public RvFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<T> viewModelProvider, Provider<U> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(RvFragment<T, U> instance) {
    instance.fragmentInjector = androidInjectorProvider.get();
    instance.viewModel = viewModelProvider.get();
    injectController(instance, controllerProvider);
  }

  public static <T extends RvViewModel<?, ?>, U extends RvController> void injectController(
      RvFragment<T, U> instance, Provider<U> rvControllerProvider) {
    // Hands over the provider itself, not an instance; the fragment decides when and how often to
    // call get().
    instance.rvControllerProvider = rvControllerProvider;
  }
}
