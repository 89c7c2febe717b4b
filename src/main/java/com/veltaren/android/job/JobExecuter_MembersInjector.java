package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the single application field of JobExecuter from its provider on each call.
 */
public final class JobExecuter_MembersInjector implements MembersInjector<JobExecuter> {
  private final Provider<UdemyApplication> applicationProvider;

  public JobExecuter_MembersInjector(Provider<UdemyApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<JobExecuter> create(Provider<UdemyApplication> applicationProvider) {
    return new JobExecuter_MembersInjector(applicationProvider);
  }

  public static void injectApplication(JobExecuter instance,
      UdemyApplication application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(JobExecuter instance) {
    instance.application = applicationProvider.get();
  }
}
