package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the four injected fields of LectureContainerDataFetcher; each comes from its own provider.
 */
public final class LectureContainerDataFetcher_MembersInjector implements MembersInjector<LectureContainerDataFetcher> {
  private final Provider<CourseModel> courseModelProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;

  public LectureContainerDataFetcher_MembersInjector(Provider<CourseModel> courseModelProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    this.courseModelProvider = courseModelProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  @Override
  public void injectMembers(LectureContainerDataFetcher instance) {
    // Providers are read one after another; the instance keeps whatever each get() returned at
    // this moment.
    injectCourseModel(instance, courseModelProvider.get());
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUdemyApplication(instance, udemyApplicationProvider.get());
  }

  public static void injectCourseModel(LectureContainerDataFetcher instance,
      CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectJobExecuter(LectureContainerDataFetcher instance,
      JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectEventBus(LectureContainerDataFetcher instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * A direct field write, so the target field cannot be private or final.
   */
  public static void injectUdemyApplication(LectureContainerDataFetcher instance,
      UdemyApplication udemyApplication) {
    instance.udemyApplication = udemyApplication;
  }
}
