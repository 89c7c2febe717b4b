package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the six injected fields of UpdateMyCourses; each value comes from its provider when
 * injectMembers runs, not when this injector is built.
 */
public final class UpdateMyCourses_MembersInjector implements MembersInjector<UpdateMyCourses> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Null providers are caught only when assertions are on; otherwise the null is kept and breaks
   * at the first get().
   */
  public UpdateMyCourses_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider, Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider, Provider<SecurePreferences> securePreferencesProvider) {      assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static MembersInjector<UpdateMyCourses> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider, Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider, Provider<SecurePreferences> securePreferencesProvider) {
    return new UpdateMyCourses_MembersInjector(apiClientProvider, courseModelProvider, eventBusProvider, jobExecuterProvider, applicationProvider, securePreferencesProvider);
  }

  @Override
  public void injectMembers(UpdateMyCourses instance) {
    // Fails fast with a clear message rather than an anonymous error on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may hand out a new or shared instance, depending on the provider's scope.
    instance.apiClient = apiClientProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.application = applicationProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
  }

  /**
   * Per-field static injectors do no null check on the instance and set only one field.
   */
  public static void injectUdemyApi20(UpdateMyCourses instance, Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider) {
    instance.apiClient = apiClientProvider.get();
  }

  public static void injectCourseModel(UpdateMyCourses instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectEventBus(UpdateMyCourses instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectJobExecuter(UpdateMyCourses instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectUdemyApplication(UpdateMyCourses instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectSecurePreferences(UpdateMyCourses instance, Provider<SecurePreferences> securePreferencesProvider) {
    instance.securePreferences = securePreferencesProvider.get();
  }
}
