package com.veltaren.android.subview;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.ActivityModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.dao.DiscussionModel_Factory;
import com.veltaren.android.dao.DiscussionReplyModel;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects a DiscussionDetailsFragment from the eight providers the component passes. The
 * component has no binding for the discussion store, so it is built over the shared database
 * helper; the activity store it passes is not read by the details.
 */
public final class DiscussionDetailsFragment_MembersInjector implements MembersInjector<DiscussionDetailsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<ActivityModel> activityModelProvider;

  private final Provider<DiscussionReplyModel> discussionReplyModelProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<ConfigurationHelper> configurationHelperProvider;

  public DiscussionDetailsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider, Provider<CourseModel> courseModelProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<DiscussionReplyModel> discussionReplyModelProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<SecurePreferences> securePreferencesProvider,
      Provider<ConfigurationHelper> configurationHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.courseModelProvider = courseModelProvider;
    this.activityModelProvider = activityModelProvider;
    this.discussionReplyModelProvider = discussionReplyModelProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.configurationHelperProvider = configurationHelperProvider;
  }

  public static MembersInjector<DiscussionDetailsFragment> create(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider, Provider<CourseModel> courseModelProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<DiscussionReplyModel> discussionReplyModelProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<SecurePreferences> securePreferencesProvider,
      Provider<ConfigurationHelper> configurationHelperProvider) {
    return new DiscussionDetailsFragment_MembersInjector(eventBusProvider, applicationProvider, courseModelProvider, activityModelProvider, discussionReplyModelProvider, jobExecuterProvider, securePreferencesProvider, configurationHelperProvider);
  }

  @Override
  public void injectMembers(DiscussionDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.application = applicationProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.discussionModel = DiscussionModel_Factory.newDiscussionModel(DBHelper.getInstance());
    instance.discussionReplyModel = discussionReplyModelProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
    instance.appPreferences = new AppPreferences();
  }
}
