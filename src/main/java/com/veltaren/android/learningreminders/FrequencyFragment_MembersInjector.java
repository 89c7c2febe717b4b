package com.veltaren.android.learningreminders;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Four providers are stored, but only onBackPressedListener and hourStringUtil have inject methods
 * here. The dispatching injector and view model providers are kept and not used in this class.
 */
public final class FrequencyFragment_MembersInjector implements MembersInjector<FrequencyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<FrequencyViewModel> frequencyViewModelProvider;

  private final Provider<OnBackPressedListener> onBackPressedListenerProvider;

  private final Provider<GetHourStringUtil> hourStringUtilProvider;

  public FrequencyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<FrequencyViewModel> frequencyViewModelProvider,
      Provider<OnBackPressedListener> onBackPressedListenerProvider,
      Provider<GetHourStringUtil> hourStringUtilProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.frequencyViewModelProvider = frequencyViewModelProvider;
    this.onBackPressedListenerProvider = onBackPressedListenerProvider;
    this.hourStringUtilProvider = hourStringUtilProvider;
  }

  @Override
  public void injectMembers(FrequencyFragment instance) {
    injectOnBackPressedListener(instance, onBackPressedListenerProvider.get());
    injectHourStringUtil(instance, hourStringUtilProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must stay non-private and in this package.
   */
  public static void injectOnBackPressedListener(FrequencyFragment instance,
      OnBackPressedListener onBackPressedListener) {
    instance.onBackPressedListener = onBackPressedListener;
  }

  public static void injectHourStringUtil(FrequencyFragment instance,
      GetHourStringUtil hourStringUtil) {
    instance.hourStringUtil = hourStringUtil;
  }
}
