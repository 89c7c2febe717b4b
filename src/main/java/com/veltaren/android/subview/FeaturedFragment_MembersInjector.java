package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills a FeaturedFragment's injected fields from the given providers; every provider must be
 * non-null.
 */
public final class FeaturedFragment_MembersInjector implements MembersInjector<FeaturedFragment> {
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<CourseModel> courseModelProvider;
  private final Provider<com.veltaren.android.dao.CourseCategoryModel> courseCategoryModelProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;

  public FeaturedFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<JobExecuter> jobExecuterProvider, 
      Provider<CourseModel> courseModelProvider, 
      Provider<com.veltaren.android.dao.CourseCategoryModel> courseCategoryModelProvider, 
      Provider<UdemyApplication> udemyApplicationProvider, 
      Provider<SecurePreferences> securePreferencesProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert courseCategoryModelProvider != null;
    this.courseCategoryModelProvider = courseCategoryModelProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static MembersInjector<FeaturedFragment> create(Provider<EventBus> eventBusProvider,
      Provider<JobExecuter> jobExecuterProvider, 
      Provider<CourseModel> courseModelProvider, 
      Provider<com.veltaren.android.dao.CourseCategoryModel> courseCategoryModelProvider, 
      Provider<UdemyApplication> udemyApplicationProvider, 
      Provider<SecurePreferences> securePreferencesProvider) {
    return new FeaturedFragment_MembersInjector(eventBusProvider, jobExecuterProvider, courseModelProvider, courseCategoryModelProvider, udemyApplicationProvider, securePreferencesProvider);
  }

  @Override
  public void injectMembers(FeaturedFragment instance) {
    // Injecting into null fails at once instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The event bus is set here and again below, so the provider's get() is called twice.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.jobExecuter = jobExecuterProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.courseCategoryModel = courseCategoryModelProvider.get();
    instance.application = udemyApplicationProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
  }

  public static void injectJobExecuter(FeaturedFragment instance,
      Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectCourseModel(FeaturedFragment instance,
      Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectCourseCategoryModel(FeaturedFragment instance,
      Provider<com.veltaren.android.dao.CourseCategoryModel> courseCategoryModelProvider) {
    instance.courseCategoryModel = courseCategoryModelProvider.get();
  }

  public static void injectUdemyApplication(FeaturedFragment instance,
      Provider<UdemyApplication> udemyApplicationProvider) {
    instance.application = udemyApplicationProvider.get();
  }

  public static void injectEventBus(FeaturedFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectSecurePreferences(FeaturedFragment instance,
      Provider<SecurePreferences> securePreferencesProvider) {
    instance.securePreferences = securePreferencesProvider.get();
  }
}
