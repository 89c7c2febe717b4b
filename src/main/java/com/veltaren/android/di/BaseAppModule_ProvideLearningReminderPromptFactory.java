package com.veltaren.android.di;

import com.veltaren.android.util.learningreminders.LearningReminderPrompt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseAppModule_ProvideLearningReminderPromptFactory implements Factory<LearningReminderPrompt> {
  @Override
  public LearningReminderPrompt get() {
    // Nothing is cached, so two get() calls invoke BaseAppModule.provideLearningReminderPrompt
    // twice.
    return provideLearningReminderPrompt();
  }

  public static BaseAppModule_ProvideLearningReminderPromptFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearningReminderPrompt provideLearningReminderPrompt() {
    return Preconditions.checkNotNull(BaseAppModule.provideLearningReminderPrompt(), "Cannot return null from a non-@Nullable @Provides method");
  }

  static final class InstanceHolder {
    /**
     * One shared factory is enough because it holds no fields.
     */
    private static final BaseAppModule_ProvideLearningReminderPromptFactory INSTANCE = new BaseAppModule_ProvideLearningReminderPromptFactory();

    private InstanceHolder() {}
  }
}
