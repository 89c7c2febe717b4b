package com.veltaren.android.learningreminders;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a Context from the activity through the module, and fetches a fresh activity from its
 * provider on each call.
 */
public final class LearningRemindersBindingModule_ProvideContextFactory implements Factory {
  private final LearningRemindersBindingModule module;

  private final Provider<LearningRemindersActivity> activityProvider;

  public LearningRemindersBindingModule_ProvideContextFactory(LearningRemindersBindingModule module,
      Provider<LearningRemindersActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The raw get satisfies the untyped Factory and delegates to the typed getter.
   */
  @Override
  public Object get() {
    return getContext();
  }

  public Context getContext() {
    return provideContext(module, activityProvider.get());
  }

  /**
   * A null result from the module throws at once with the stated message, rather than being
   * injected.
   */
  public static Context provideContext(LearningRemindersBindingModule module,
      LearningRemindersActivity activity) {
    return Preconditions.checkNotNull(module.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
