package com.veltaren.android.learningreminders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the OnBackPressedListener for this activity. The fragment injectors in this package
 * consume it.
 */
public final class LearningRemindersBindingModule_ProvideOnBackPressedListenerFactory implements Factory {
  private final LearningRemindersBindingModule module;

  private final Provider<LearningRemindersActivity> activityProvider;

  public LearningRemindersBindingModule_ProvideOnBackPressedListenerFactory(
      LearningRemindersBindingModule module,
      Provider<LearningRemindersActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return getOnBackPressedListener();
  }

  public OnBackPressedListener getOnBackPressedListener() {
    return provideOnBackPressedListener(module, activityProvider.get());
  }

  /**
   * A null from the module fails here instead of being injected into fragments.
   */
  public static OnBackPressedListener provideOnBackPressedListener(
      LearningRemindersBindingModule module, LearningRemindersActivity activity) {
    return Preconditions.checkNotNull(module.provideOnBackPressedListener(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
