package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills a MyCoursesListFragment's job executer, application, course model and event bus from
 * providers.
 */
public final class MyCoursesListFragment_MembersInjector implements MembersInjector<MyCoursesListFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<CourseModel> courseModelProvider;

  public MyCoursesListFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<CourseModel> courseModelProvider) {  
    // The asserts only take effect when assertions are enabled; without them a null provider
    // surfaces at the first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;  
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;  
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
  }

  public static MembersInjector<MyCoursesListFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<CourseModel> courseModelProvider) {
    return new MyCoursesListFragment_MembersInjector(
        eventBusProvider, jobExecuterProvider, udemyApplicationProvider, courseModelProvider);
  }

  @Override
  public void injectMembers(MyCoursesListFragment instance) {
    // Fails fast on null before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields go first. The eventBus line below then calls the same provider again
    // for the subclass field.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance._jobExecuter = jobExecuterProvider.get();
    instance._application = udemyApplicationProvider.get();
    instance._courseModel = courseModelProvider.get();
    instance._eventBus = eventBusProvider.get();
  }

  /**
   * Each static method sets exactly one field from one provider call.
   */
  public static void injectJobExecuter(MyCoursesListFragment instance, Provider<JobExecuter> jobExecuterProvider) {
    instance._jobExecuter = jobExecuterProvider.get();
  }

  public static void injectUdemyApplication(MyCoursesListFragment instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance._application = udemyApplicationProvider.get();
  }

  public static void injectCourseModel(MyCoursesListFragment instance, Provider<CourseModel> courseModelProvider) {
    instance._courseModel = courseModelProvider.get();
  }

  public static void injectEventBus(MyCoursesListFragment instance, Provider<EventBus> eventBusProvider) {
    instance._eventBus = eventBusProvider.get();
  }
}
