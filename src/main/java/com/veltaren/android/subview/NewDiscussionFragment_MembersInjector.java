package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.ActivityModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.dao.DiscussionModel_Factory;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects a NewDiscussionFragment from the six providers the component passes. The component has
 * no binding for the discussion store, so it is built over the shared database helper; the
 * activity store it passes is not read here. The preferences come from their shared instance.
 */
public final class NewDiscussionFragment_MembersInjector implements MembersInjector<NewDiscussionFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<ActivityModel> activityModelProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  public NewDiscussionFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider, Provider<LectureModel> lectureModelProvider,
      Provider<CourseModel> courseModelProvider, Provider<ActivityModel> activityModelProvider,
      Provider<JobExecuter> jobExecuterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.courseModelProvider = courseModelProvider;
    this.activityModelProvider = activityModelProvider;
    this.jobExecuterProvider = jobExecuterProvider;
  }

  public static MembersInjector<NewDiscussionFragment> create(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider, Provider<LectureModel> lectureModelProvider,
      Provider<CourseModel> courseModelProvider, Provider<ActivityModel> activityModelProvider,
      Provider<JobExecuter> jobExecuterProvider) {
    return new NewDiscussionFragment_MembersInjector(eventBusProvider, applicationProvider, lectureModelProvider, courseModelProvider, activityModelProvider, jobExecuterProvider);
  }

  @Override
  public void injectMembers(NewDiscussionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.application = applicationProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.discussionModel = DiscussionModel_Factory.newDiscussionModel(DBHelper.getInstance());
    instance.jobExecuter = jobExecuterProvider.get();
    instance.securePreferences = SecurePreferences.getInstance();
  }
}
