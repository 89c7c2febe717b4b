package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the fields of a LectureListFragment from five providers; each field gets a fresh get()
 * result.
 */
public final class LectureListFragment_MembersInjector implements MembersInjector<LectureListFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<CourseModel> courseModelProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;

  public LectureListFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<SecurePreferences> securePreferencesProvider) {  
    // The asserts only run when assertions are on, so a null provider otherwise fails later, at
    // injection time.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;  
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;  
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;  
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static MembersInjector<LectureListFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new LectureListFragment_MembersInjector(
        eventBusProvider, courseModelProvider, jobExecuterProvider, udemyApplicationProvider, securePreferencesProvider);
  }

  @Override
  public void injectMembers(LectureListFragment instance) {
    // Rejects null up front so no provider is called for an instance that cannot be filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's fields are set first. The eventBus line below then calls the same
    // provider a second time.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.application = udemyApplicationProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
  }

  /**
   * The static inject methods set one field each, for callers that inject members one at a time.
   */
  public static void injectCourseModel(LectureListFragment instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectEventBus(LectureListFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectJobExecuter(LectureListFragment instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectUdemyApplication(LectureListFragment instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.application = udemyApplicationProvider.get();
  }

  public static void injectSecurePreferences(LectureListFragment instance, Provider<SecurePreferences> securePreferencesProvider) {
    instance.securePreferences = securePreferencesProvider.get();
  }
}
