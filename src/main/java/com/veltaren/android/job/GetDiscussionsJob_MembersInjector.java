package com.veltaren.android.job;

import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.ActivityModel;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.dao.ModelInjectHelper;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.DiscussionModel_Factory;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.helper.ActivityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the five injected fields of GetDiscussionsJob, reading each provider once per call.
 */
public final class GetDiscussionsJob_MembersInjector implements MembersInjector<GetDiscussionsJob> {

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  /**
   * Only stores the providers. No instance is created until injectMembers.
   */
  public static MembersInjector<GetDiscussionsJob> create(Provider<ActivityModel> activityModelProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider,
      Provider<ActivityHelper> activityHelperProvider) {
    return new GetDiscussionsJob_MembersInjector(activityModelProvider, courseModelProvider, eventBusProvider, activityHelperProvider);
  }

  public GetDiscussionsJob_MembersInjector(Provider<ActivityModel> activityModelProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider,
      Provider<ActivityHelper> activityHelperProvider) {
    this.courseModelProvider = courseModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.activityHelperProvider = activityHelperProvider;
  }

  /**
   * The static setters assign one field each and bypass the providers.
   */
  public static void injectDiscussionModel(GetDiscussionsJob instance,
      DiscussionModel discussionModel) {
    instance.discussionModel = discussionModel;
  }

  public static void injectCourseModel(GetDiscussionsJob instance,
      CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectEventBus(GetDiscussionsJob instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectActivityHelper(GetDiscussionsJob instance,
      ActivityHelper activityHelper) {
    instance.activityHelper = activityHelper;
  }

  public static void injectLectureModel(GetDiscussionsJob instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  /**
   * The order of assignment does not matter, because the fields are independent.
   */
  @Override
  public void injectMembers(GetDiscussionsJob instance) {
    instance.discussionModel = DiscussionModel_Factory.newDiscussionModel(DBHelper.getInstance());
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.activityHelper = activityHelperProvider.get();
    instance.lectureModel = ModelInjectHelper.getInstance().getLectureModel();
  }
}
