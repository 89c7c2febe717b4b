package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * UpdateRequestHelper has a single injected field, jobExecuter.
 */
public final class UpdateRequestHelper_MembersInjector implements MembersInjector<UpdateRequestHelper> {
  private final Provider<JobExecuter> jobExecuterProvider;

  public UpdateRequestHelper_MembersInjector(Provider<JobExecuter> jobExecuterProvider) {
    this.jobExecuterProvider = jobExecuterProvider;
  }

  @Override
  public void injectMembers(UpdateRequestHelper instance) {
    // Each call pulls a fresh value from the provider and overwrites the field.
    injectJobExecuter(instance, jobExecuterProvider.get());
  }

  public static void injectJobExecuter(UpdateRequestHelper instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }
}
