package com.veltaren.android.learningreminders;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds five providers, but only the listener, navigator and back-press listener are injected
 * here. The other two providers are stored and not read.
 */
public final class LearningRemindersFragment_MembersInjector implements MembersInjector<LearningRemindersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<LearningRemindersViewModel> viewModelProvider;

  private final Provider<OnBackPressedListener> onBackPressedListenerProvider;

  private final Provider<LearningRemindersListener> listenerProvider;

  private final Provider<LearningRemindersNavigator> navigatorProvider;

  public LearningRemindersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LearningRemindersViewModel> viewModelProvider,
      Provider<OnBackPressedListener> onBackPressedListenerProvider,
      Provider<LearningRemindersListener> listenerProvider,
      Provider<LearningRemindersNavigator> navigatorProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.onBackPressedListenerProvider = onBackPressedListenerProvider;
    this.listenerProvider = listenerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(LearningRemindersFragment instance) {
    injectOnBackPressedListener(instance, onBackPressedListenerProvider.get());
    injectListener(instance, listenerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each inject method assigns one field directly, and none of them checks for null.
   */
  public static void injectOnBackPressedListener(LearningRemindersFragment instance,
      OnBackPressedListener onBackPressedListener) {
    instance.onBackPressedListener = onBackPressedListener;
  }

  public static void injectListener(LearningRemindersFragment instance,
      LearningRemindersListener listener) {
    instance.listener = listener;
  }

  public static void injectNavigator(LearningRemindersFragment instance,
      LearningRemindersNavigator navigator) {
    instance.navigator = navigator;
  }
}
