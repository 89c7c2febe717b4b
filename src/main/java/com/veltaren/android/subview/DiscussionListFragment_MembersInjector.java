package com.veltaren.android.subview;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injected fields of DiscussionListFragment from the given providers. Each get() call
 * happens during injectMembers, once per field.
 */
public final class DiscussionListFragment_MembersInjector implements MembersInjector<DiscussionListFragment> {
  /**
   * eventBusProvider and applicationProvider are stored but never read. injectMembers uses
   * eventBusProvider2 and applicationProvider2.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<DiscussionModel> discussionModelProvider;

  private final Provider<EventBus> eventBusProvider2;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyApplication> applicationProvider2;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Argument order is positional and pairs duplicated types. Swapping two EventBus or
   * UdemyApplication providers would not fail to compile.
   */
  public DiscussionListFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<CourseModel> courseModelProvider, Provider<DiscussionModel> discussionModelProvider,
      Provider<EventBus> eventBusProvider2, Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> applicationProvider2,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.courseModelProvider = courseModelProvider;
    this.discussionModelProvider = discussionModelProvider;
    this.eventBusProvider2 = eventBusProvider2;
    this.jobExecuterProvider = jobExecuterProvider;
    this.applicationProvider2 = applicationProvider2;
    this.securePreferencesProvider = securePreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static void injectCourseModel(DiscussionListFragment instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectDiscussionModel(DiscussionListFragment instance,
      DiscussionModel discussionModel) {
    instance.discussionModel = discussionModel;
  }

  public static void injectEventBus(DiscussionListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectJobExecuter(DiscussionListFragment instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectApplication(DiscussionListFragment instance, UdemyApplication application) {
    instance.application = application;
  }

  public static void injectSecurePreferences(DiscussionListFragment instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  public static void injectAppPreferences(DiscussionListFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Assigns fields directly, so the fragment's fields must stay non-private and in this package.
   */
  @Override
  public void injectMembers(DiscussionListFragment instance) {
    injectCourseModel(instance, courseModelProvider.get());
    injectDiscussionModel(instance, discussionModelProvider.get());
    injectEventBus(instance, eventBusProvider2.get());
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectApplication(instance, applicationProvider2.get());
    injectSecurePreferences(instance, securePreferencesProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }
}
