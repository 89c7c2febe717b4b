package com.veltaren.android.client;

import com.veltaren.android.job.JobExecuter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new SurveyDataManager from the job executer and API client
 * providers.
 */
public final class SurveyDataManager_Factory implements Factory<SurveyDataManager> {
  private final Provider<JobExecuter> jobExecuter;

  private final Provider<UdemyAPI20.UdemyAPI20Client> client;

  public SurveyDataManager_Factory(Provider<JobExecuter> jobExecuter,
      Provider<UdemyAPI20.UdemyAPI20Client> client) {
    this.jobExecuter = jobExecuter;
    this.client = client;
  }

  @Override
  public SurveyDataManager get() {
    return newInstance(jobExecuter.get(), client.get());
  }

  public static SurveyDataManager_Factory create(Provider<JobExecuter> jobExecuter,
      Provider<UdemyAPI20.UdemyAPI20Client> client) {
    return new SurveyDataManager_Factory(jobExecuter, client);
  }

  public static SurveyDataManager newInstance(JobExecuter jobExecuter, UdemyAPI20.UdemyAPI20Client client) {
    return new SurveyDataManager(jobExecuter, client);
  }
}
