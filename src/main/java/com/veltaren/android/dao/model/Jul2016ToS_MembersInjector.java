package com.veltaren.android.dao.model;

import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Jul2016ToS_MembersInjector implements MembersInjector<Jul2016ToS> {
  private final Provider<JobExecuter> jobExecuterProvider;

  public Jul2016ToS_MembersInjector(Provider<JobExecuter> jobExecuterProvider) {
    this.jobExecuterProvider = jobExecuterProvider;
  }

  public static MembersInjector<Jul2016ToS> create(Provider<JobExecuter> jobExecuterProvider) {
    return new Jul2016ToS_MembersInjector(jobExecuterProvider);
  }

  @Override
  public void injectMembers(Jul2016ToS instance) {
    // Asks the provider again on each injection, so each instance gets whatever the provider
    // returns at that moment.
    injectJobExecuter(instance, jobExecuterProvider.get());
  }

  public static void injectJobExecuter(Jul2016ToS instance, JobExecuter jobExecuter) {
    // Writes the field directly, so Jul2016ToS must keep it non-private and in this package.
    instance.jobExecuter = jobExecuter;
  }
}
