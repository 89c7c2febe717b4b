package com.veltaren.android.coursetaking;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the mark-complete job its data manager by direct field assignment.
 */
public final class CourseTakingDataManager_MarkCompleteJob_MembersInjector implements MembersInjector<CourseTakingDataManager.MarkCompleteJob> {
  private final Provider<CourseTakingDataManager> dataManagerProvider;

  public CourseTakingDataManager_MarkCompleteJob_MembersInjector(
      Provider<CourseTakingDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(CourseTakingDataManager.MarkCompleteJob instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(CourseTakingDataManager.MarkCompleteJob instance,
      CourseTakingDataManager dataManager) {
    // The job's field must stay reachable from this package.
    instance.dataManager = dataManager;
  }
}
