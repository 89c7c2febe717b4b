package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the BaseFragment eventBus first, then this class's four fields.
 */
public final class CourseCategoryListFragment_MembersInjector implements MembersInjector<CourseCategoryListFragment> {
  private final Provider<CourseCategoryModel> categoryModelProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<UdemyApplication> applicationProvider;
  private final Provider<EventBus> eventBusProvider;

  /**
   * The constructor takes the EventBus provider first because it also serves the base class
   * injection.
   */
  public CourseCategoryListFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<CourseCategoryModel> categoryModelProvider, Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> applicationProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert categoryModelProvider != null;
    this.categoryModelProvider = categoryModelProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CourseCategoryListFragment> create(Provider<EventBus> eventBusProvider, Provider<CourseCategoryModel> categoryModelProvider, Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider) {  
      return new CourseCategoryListFragment_MembersInjector(eventBusProvider, categoryModelProvider, jobExecuterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CourseCategoryListFragment instance) {  
    // Throws instead of skipping, so a missing fragment fails at injection rather than on first
    // field use.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same provider feeds both the base class field and this class's eventBus. They end up the
    // same object only if the provider returns the same instance each time.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.categoryModel = categoryModelProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.application = applicationProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * The static single-field injectors set one field without touching the base class fields.
   */
  public static void injectCourseCategoryModel(CourseCategoryListFragment instance, Provider<CourseCategoryModel> categoryModelProvider) {
    instance.categoryModel = categoryModelProvider.get();
  }

  public static void injectJobExecuter(CourseCategoryListFragment instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectUdemyApplication(CourseCategoryListFragment instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectEventBus(CourseCategoryListFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
