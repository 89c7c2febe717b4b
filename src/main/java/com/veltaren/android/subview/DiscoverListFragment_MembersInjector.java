package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.CourseSubcategoryModel;
import com.veltaren.android.helper.FilterHelper;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the base fragment's event bus, then this fragment's models, application, its own
 * eventBus field and the filter helper.
 */
public final class DiscoverListFragment_MembersInjector implements MembersInjector<DiscoverListFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<CourseModel> courseModelProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<CourseSubcategoryModel> courseSubcategoryModelProvider;
  private final Provider<FilterHelper> filterHelperProvider;

  public DiscoverListFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<JobExecuter> jobExecuterProvider, Provider<CourseModel> courseModelProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<CourseSubcategoryModel> courseSubcategoryModelProvider, Provider<FilterHelper> filterHelperProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert courseSubcategoryModelProvider != null;
    this.courseSubcategoryModelProvider = courseSubcategoryModelProvider;
    assert filterHelperProvider != null;
    this.filterHelperProvider = filterHelperProvider;
  }

  public static MembersInjector<DiscoverListFragment> create(Provider<EventBus> eventBusProvider, Provider<JobExecuter> jobExecuterProvider, Provider<CourseModel> courseModelProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<CourseSubcategoryModel> courseSubcategoryModelProvider, Provider<FilterHelper> filterHelperProvider) {  
      return new DiscoverListFragment_MembersInjector(eventBusProvider, jobExecuterProvider, courseModelProvider, udemyApplicationProvider, courseSubcategoryModelProvider, filterHelperProvider);
  }

  @Override
  public void injectMembers(DiscoverListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector sets the parent's event bus field, and line 660 sets this class's own
    // eventBus field from the same provider.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.jobExecuter = jobExecuterProvider.get();
    instance.courseModel = courseModelProvider.get();
    // The field is named application, though its injector method below is injectUdemyApplication.
    instance.application = udemyApplicationProvider.get();
    instance.courseSubcategoryModel = courseSubcategoryModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    // FilterHelper comes last; field order matters only if a provider depends on earlier
    // assignments, which none of these does here.
    instance.filterHelper = filterHelperProvider.get();
  }

  /**
   * Each static injector sets one field and calls get() once.
   */
  public static void injectJobExecuter(DiscoverListFragment instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectCourseModel(DiscoverListFragment instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectUdemyApplication(DiscoverListFragment instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.application = udemyApplicationProvider.get();
  }

  public static void injectCourseSubcategoryModel(DiscoverListFragment instance, Provider<CourseSubcategoryModel> courseSubcategoryModelProvider) {
    instance.courseSubcategoryModel = courseSubcategoryModelProvider.get();
  }

  public static void injectEventBus(DiscoverListFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectFilterHelper(DiscoverListFragment instance, Provider<FilterHelper> filterHelperProvider) {
    instance.filterHelper = filterHelperProvider.get();
  }
}
