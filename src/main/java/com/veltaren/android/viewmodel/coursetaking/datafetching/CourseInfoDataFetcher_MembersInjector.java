package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets five fields of CourseInfoDataFetcher, one provider each, in the order the constructor
 * receives them.
 */
public final class CourseInfoDataFetcher_MembersInjector implements MembersInjector<CourseInfoDataFetcher> {
  private final Provider<CourseModel> courseModelProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<CourseTakingContext> courseTakingContextProvider;

  /**
   * Parameter order must match the order used by whoever builds this injector; the types alone do
   * not distinguish arguments of the same type.
   */
  public CourseInfoDataFetcher_MembersInjector(Provider<CourseModel> courseModelProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<CourseTakingContext> courseTakingContextProvider) {
    this.courseModelProvider = courseModelProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.courseTakingContextProvider = courseTakingContextProvider;
  }

  @Override
  public void injectMembers(CourseInfoDataFetcher instance) {
    // Every provider is queried once per injectMembers call, in declaration order. Any side effect
    // of a get() follows that order.
    injectCourseModel(instance, courseModelProvider.get());
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUdemyApplication(instance, udemyApplicationProvider.get());
    injectCourseTakingContext(instance, courseTakingContextProvider.get());
  }

  public static void injectCourseModel(CourseInfoDataFetcher instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectJobExecuter(CourseInfoDataFetcher instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectEventBus(CourseInfoDataFetcher instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Assigns the field directly, so CourseInfoDataFetcher must keep udemyApplication visible within
   * the package.
   */
  public static void injectUdemyApplication(CourseInfoDataFetcher instance,
      UdemyApplication udemyApplication) {
    instance.udemyApplication = udemyApplication;
  }

  public static void injectCourseTakingContext(CourseInfoDataFetcher instance,
      CourseTakingContext courseTakingContext) {
    instance.courseTakingContext = courseTakingContext;
  }
}
