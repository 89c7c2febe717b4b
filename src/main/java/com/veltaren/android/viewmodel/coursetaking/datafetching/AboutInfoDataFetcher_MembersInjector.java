package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AboutInfoDataFetcher_MembersInjector implements MembersInjector<AboutInfoDataFetcher> {
  private final Provider<CourseModel> courseModelProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<EventBus> eventBusProvider;

  public AboutInfoDataFetcher_MembersInjector(Provider<CourseModel> courseModelProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<EventBus> eventBusProvider) {
    this.courseModelProvider = courseModelProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(AboutInfoDataFetcher instance) {
    // Each get() is taken at injection time, so the fetcher keeps that instance for its lifetime.
    injectCourseModel(instance, courseModelProvider.get());
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * The static setters let a field be set without building the whole injector.
   */
  public static void injectCourseModel(AboutInfoDataFetcher instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectJobExecuter(AboutInfoDataFetcher instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectEventBus(AboutInfoDataFetcher instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
