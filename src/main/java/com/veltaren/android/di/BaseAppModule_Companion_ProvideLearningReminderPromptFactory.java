package com.veltaren.android.di;

import com.veltaren.android.util.learningreminders.LearningReminderPrompt;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseAppModule_Companion_ProvideLearningReminderPromptFactory implements Provider {
  public static BaseAppModule_Companion_ProvideLearningReminderPromptFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearningReminderPrompt provideLearningReminderPrompt() {
    // A null from the companion method throws NullPointerException here, so injection fails at the
    // provider instead of passing null on.
    return Objects.requireNonNull(BaseAppModule.Companion.provideLearningReminderPrompt(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LearningReminderPrompt get() {
    return provideLearningReminderPrompt();
  }

  /**
   * The holder defers creating the single factory until create() first runs, and JVM class
   * initialization builds it exactly once.
   */
  public static final class InstanceHolder {
    private static final BaseAppModule_Companion_ProvideLearningReminderPromptFactory INSTANCE = new BaseAppModule_Companion_ProvideLearningReminderPromptFactory();

    private InstanceHolder() {
    }
  }
}
