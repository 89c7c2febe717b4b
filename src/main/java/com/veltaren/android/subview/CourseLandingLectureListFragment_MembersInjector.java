package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger injector that fills the fragment's fields and the base class fields from providers.
 */
public final class CourseLandingLectureListFragment_MembersInjector implements MembersInjector<CourseLandingLectureListFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  public CourseLandingLectureListFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<JobExecuter> jobExecuterProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;  
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;  
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
  }

  public static MembersInjector<CourseLandingLectureListFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<JobExecuter> jobExecuterProvider) {  
      return new CourseLandingLectureListFragment_MembersInjector(
          eventBusProvider, udemyApplicationProvider, courseModelProvider, jobExecuterProvider);
  }

  @Override
  public void injectMembers(CourseLandingLectureListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's event bus is injected first. The application is set on both
    // BaseCLPInternalFragment's field and this class's own udemyApplication field.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    ((BaseCLPInternalFragment) instance).application = udemyApplicationProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  public static void injectCourseModel(
      CourseLandingLectureListFragment instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectEventBus(
      CourseLandingLectureListFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectJobExecuter(
      CourseLandingLectureListFragment instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectUdemyApplication(
      CourseLandingLectureListFragment instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
