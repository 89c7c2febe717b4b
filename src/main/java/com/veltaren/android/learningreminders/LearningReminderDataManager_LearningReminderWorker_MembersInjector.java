package com.veltaren.android.learningreminders;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the nested LearningReminderWorker, which needs its data manager set on the instance
 * after construction.
 */
public final class LearningReminderDataManager_LearningReminderWorker_MembersInjector implements MembersInjector<LearningReminderDataManager.LearningReminderWorker> {
  private final Provider<LearningReminderDataManager> dataManagerProvider;

  public LearningReminderDataManager_LearningReminderWorker_MembersInjector(
      Provider<LearningReminderDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(LearningReminderDataManager.LearningReminderWorker instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Sets only dataManager and does not check the value for null.
   */
  public static void injectDataManager(LearningReminderDataManager.LearningReminderWorker instance,
      LearningReminderDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
