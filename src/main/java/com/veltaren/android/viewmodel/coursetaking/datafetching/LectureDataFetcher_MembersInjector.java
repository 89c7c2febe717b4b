package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets lectureModel, jobExecuter and eventBus on LectureDataFetcher from the stored providers.
 */
public final class LectureDataFetcher_MembersInjector implements MembersInjector<LectureDataFetcher> {
  private final Provider<LectureModel> lectureModelProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<EventBus> eventBusProvider;

  public LectureDataFetcher_MembersInjector(Provider<LectureModel> lectureModelProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<EventBus> eventBusProvider) {
    this.lectureModelProvider = lectureModelProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(LectureDataFetcher instance) {
    injectLectureModel(instance, lectureModelProvider.get());
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectLectureModel(LectureDataFetcher instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectJobExecuter(LectureDataFetcher instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectEventBus(LectureDataFetcher instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
