package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussionDetailsListAdapter_MembersInjector implements MembersInjector<DiscussionDetailsListAdapter> {
  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public DiscussionDetailsListAdapter_MembersInjector(Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider) {
    this.jobExecuterProvider = jobExecuterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DiscussionDetailsListAdapter> create(Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider) {
    return new DiscussionDetailsListAdapter_MembersInjector(jobExecuterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DiscussionDetailsListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobExecuter = jobExecuterProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectJobExecuter(DiscussionDetailsListAdapter instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectApplication(DiscussionDetailsListAdapter instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
