package com.veltaren.android.receivers;

import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AppUpdateReceiver's jobExecuter field from the provider each time injectMembers runs.
 */
public final class AppUpdateReceiver_MembersInjector
    implements MembersInjector<AppUpdateReceiver> {

  private final Provider<JobExecuter> jobExecuterProvider;

  public AppUpdateReceiver_MembersInjector(Provider<JobExecuter> jobExecuterProvider) {
    this.jobExecuterProvider = jobExecuterProvider;
  }

  public static MembersInjector<AppUpdateReceiver> create(
      Provider<JobExecuter> jobExecuterProvider) {
    return new AppUpdateReceiver_MembersInjector(jobExecuterProvider);
  }

  @Override
  public void injectMembers(AppUpdateReceiver instance) {
    injectJobExecuter(instance, jobExecuterProvider.get());
  }

  /**
   * Static so a caller holding a JobExecuter can set the field directly.
   */
  public static void injectJobExecuter(AppUpdateReceiver instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

}
