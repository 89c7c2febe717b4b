package com.veltaren.android.core.fragment;

import com.veltaren.android.core.ui.AbstractViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injector for view-model fragments, generic over the view model type so one class serves every
 * subclass binding.
 */
public final class AbstractViewModelFragment_MembersInjector<T extends AbstractViewModel> implements MembersInjector<AbstractViewModelFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<T> viewModelProvider;

  public AbstractViewModelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<T> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AbstractViewModelFragment<T> instance) {
    AbstractInjectedFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <T extends AbstractViewModel> void injectViewModel(
      AbstractViewModelFragment<T> instance,
      T viewModel) {
    // Direct field write; the fragment's field must stay non-private and within this package for
    // this to compile.
    instance.viewModel = viewModel;
  }
}
