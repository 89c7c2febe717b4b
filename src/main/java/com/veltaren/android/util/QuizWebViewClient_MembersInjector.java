package com.veltaren.android.util;

import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizWebViewClient_MembersInjector implements MembersInjector<QuizWebViewClient> {
  private final Provider<JobExecuter> jobExecuterProvider;

  public QuizWebViewClient_MembersInjector(Provider<JobExecuter> jobExecuterProvider) {
    this.jobExecuterProvider = jobExecuterProvider;
  }

  public static MembersInjector<QuizWebViewClient> create(Provider<JobExecuter> jobExecuterProvider) {
    return new QuizWebViewClient_MembersInjector(jobExecuterProvider);
  }

  @Override
  public void injectMembers(QuizWebViewClient instance) {
    // Fails fast on a null target instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new value from the provider.
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectJobExecuter(QuizWebViewClient instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }
}
