package com.veltaren.android.subview;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.ActivityModel;
import com.veltaren.android.dao.AnnouncementModel_Factory;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.dao.DiscussionModel_Factory;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects a DiscussionListFragment from the seven providers the component passes. The component
 * has no binding for the discussion and announcement stores, so they are built over the shared
 * database helper; the activity store it passes is not read by the list.
 */
public final class DiscussionListFragment_MembersInjector implements MembersInjector<DiscussionListFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<ActivityModel> activityModelProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<ConfigurationHelper> configurationHelperProvider;

  public DiscussionListFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider, Provider<ActivityModel> activityModelProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<ConfigurationHelper> configurationHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.courseModelProvider = courseModelProvider;
    this.activityModelProvider = activityModelProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.applicationProvider = applicationProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.configurationHelperProvider = configurationHelperProvider;
  }

  public static MembersInjector<DiscussionListFragment> create(Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider, Provider<ActivityModel> activityModelProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<ConfigurationHelper> configurationHelperProvider) {
    return new DiscussionListFragment_MembersInjector(eventBusProvider, courseModelProvider, activityModelProvider, jobExecuterProvider, applicationProvider, securePreferencesProvider, configurationHelperProvider);
  }

  @Override
  public void injectMembers(DiscussionListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.discussionModel = DiscussionModel_Factory.newDiscussionModel(DBHelper.getInstance());
    instance.announcementModel = AnnouncementModel_Factory.newAnnouncementModel(DBHelper.getInstance());
    instance.jobExecuter = jobExecuterProvider.get();
    instance.application = applicationProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
    instance.configurationHelper = configurationHelperProvider.get();
    instance.appPreferences = new AppPreferences();
  }
}
