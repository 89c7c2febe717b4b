package com.veltaren.android.service;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injected fields of a BackgroundMediaService from the five providers.
 */
public final class BackgroundMediaService_MembersInjector
    implements MembersInjector<BackgroundMediaService> {
  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public BackgroundMediaService_MembersInjector(Provider<LectureModel> lectureModelProvider,
      Provider<EventBus> eventBusProvider, Provider<JobExecuter> jobExecuterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<UdemyApplication> applicationProvider) {
    this.lectureModelProvider = lectureModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BackgroundMediaService> create(
      Provider<LectureModel> lectureModelProvider, Provider<EventBus> eventBusProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<UdemyApplication> applicationProvider) {
    // This is the same as calling the constructor with the same providers.
    return new BackgroundMediaService_MembersInjector(lectureModelProvider, eventBusProvider,
        jobExecuterProvider, downloadManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BackgroundMediaService instance) {
    // Each call asks every provider again, so whether instances are shared between services
    // depends on the providers' scopes.
    instance.lectureModel = lectureModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    // Fields are set in this order with no null checks on what the providers return.
    instance.application = applicationProvider.get();
  }
}
