package com.veltaren.android.learningreminders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the activity from its provider on every get call and asks the module for the listener bound
 * to that activity.
 */
public final class LearningRemindersBindingModule_ProvideLearningRemindersListenerFactory implements Factory {
  private final LearningRemindersBindingModule module;

  private final Provider<LearningRemindersActivity> activityProvider;

  public LearningRemindersBindingModule_ProvideLearningRemindersListenerFactory(
      LearningRemindersBindingModule module,
      Provider<LearningRemindersActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return getLearningRemindersListener();
  }

  public LearningRemindersListener getLearningRemindersListener() {
    return provideLearningRemindersListener(module, activityProvider.get());
  }

  /**
   * A null listener from the module fails fast through checkNotNull, so fragments never receive
   * null for this binding.
   */
  public static LearningRemindersListener provideLearningRemindersListener(
      LearningRemindersBindingModule module, LearningRemindersActivity activity) {
    return Preconditions.checkNotNull(module.provideLearningRemindersListener(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
