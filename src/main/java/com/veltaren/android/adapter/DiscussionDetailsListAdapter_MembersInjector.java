package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussionDetailsListAdapter_MembersInjector implements MembersInjector<DiscussionDetailsListAdapter> {
  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public DiscussionDetailsListAdapter_MembersInjector(Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.jobExecuterProvider = jobExecuterProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Sets the executor that the delete confirmation uses to queue DeleteDiscussionReplyJob.
   */
  public static void injectJobExecuter(DiscussionDetailsListAdapter instance,
      JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectApplication(DiscussionDetailsListAdapter instance,
      UdemyApplication application) {
    instance.application = application;
  }

  /**
   * Sets the user manager that decides whether the delete button is shown.
   */
  public static void injectUserManager(DiscussionDetailsListAdapter instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
