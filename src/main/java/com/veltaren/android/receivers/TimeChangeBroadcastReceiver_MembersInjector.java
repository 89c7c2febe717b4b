/*
 * Dagger members injector that fills a TimeChangeBroadcastReceiver's learningReminderDataManager
 * field; injectMembers asks the provider for a value on each call and passes it to the static
 * setter, which other generated code can also call directly.
 */
package com.veltaren.android.receivers;

import com.veltaren.android.learningreminders.LearningReminderDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeChangeBroadcastReceiver_MembersInjector
    implements MembersInjector<TimeChangeBroadcastReceiver> {

  private final Provider<LearningReminderDataManager> learningReminderDataManagerProvider;

  public TimeChangeBroadcastReceiver_MembersInjector(
      Provider<LearningReminderDataManager> learningReminderDataManagerProvider) {
    this.learningReminderDataManagerProvider = learningReminderDataManagerProvider;
  }

  @Override
  public void injectMembers(TimeChangeBroadcastReceiver instance) {
    injectLearningReminderDataManager(instance, learningReminderDataManagerProvider.get());
  }

  public static void injectLearningReminderDataManager(
      TimeChangeBroadcastReceiver instance,
      LearningReminderDataManager learningReminderDataManager) {
    // Assigns the field directly, so it must be non-private and visible in this package; a second
    // call overwrites the earlier value.
    instance.learningReminderDataManager = learningReminderDataManager;
  }

}
