package com.veltaren.android.learningreminders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the navigator by passing the activity supplied by activityProvider to the module on
 * every call. Nothing is cached.
 */
public final class LearningRemindersBindingModule_ProvideLearningRemindersNavigatorFactory implements Factory {
  private final LearningRemindersBindingModule module;

  private final Provider<LearningRemindersActivity> activityProvider;

  public LearningRemindersBindingModule_ProvideLearningRemindersNavigatorFactory(
      LearningRemindersBindingModule module,
      Provider<LearningRemindersActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return getLearningRemindersNavigator();
  }

  public LearningRemindersNavigator getLearningRemindersNavigator() {
    return provideLearningRemindersNavigator(module, activityProvider.get());
  }

  /**
   * Rejects a null navigator from the module with the shown message, because the binding is not
   * marked Nullable.
   */
  public static LearningRemindersNavigator provideLearningRemindersNavigator(
      LearningRemindersBindingModule module, LearningRemindersActivity activity) {
    return Preconditions.checkNotNull(module.provideLearningRemindersNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
