package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.AlarmModel;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the four injected fields of a RemoveScheduleReminderJob from their providers.
 */
public final class RemoveScheduleReminderJob_MembersInjector implements MembersInjector<RemoveScheduleReminderJob> {
  private final Provider<CourseModel> courseModel;
  private final Provider<AlarmModel> alarmModel;
  private final Provider<UdemyApplication> udemyApplication;
  private final Provider<EventBus> eventBus;

  public RemoveScheduleReminderJob_MembersInjector(Provider<CourseModel> courseModel,
      Provider<AlarmModel> alarmModel, Provider<UdemyApplication> udemyApplication,
      Provider<EventBus> eventBus) {
    // Checked only when assertions are enabled; without them a null provider fails at get().
    assert courseModel != null;
    this.courseModel = courseModel;
    assert alarmModel != null;
    this.alarmModel = alarmModel;
    assert udemyApplication != null;
    this.udemyApplication = udemyApplication;
    assert eventBus != null;
    this.eventBus = eventBus;
  }

  public static MembersInjector<RemoveScheduleReminderJob> create(
      Provider<CourseModel> courseModel, Provider<AlarmModel> alarmModel,
      Provider<UdemyApplication> udemyApplication, Provider<EventBus> eventBus) {
    return new RemoveScheduleReminderJob_MembersInjector(courseModel, alarmModel, udemyApplication, eventBus);
  }

  @Override
  public void injectMembers(RemoveScheduleReminderJob instance) {
    // Throws before assigning anything, so a null job is never partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again on every injection, so scoping decides whether jobs share
    // instances.
    instance.courseModel = courseModel.get();
    instance.alarmModel = alarmModel.get();
    instance.udemyApplication = udemyApplication.get();
    instance.eventBus = eventBus.get();
  }

  /**
   * The static setters fill one field each and do not check the job for null.
   */
  public static void injectCourseModel(RemoveScheduleReminderJob instance,
      Provider<CourseModel> courseModel) {
    instance.courseModel = courseModel.get();
  }

  public static void injectAlarmModel(RemoveScheduleReminderJob instance,
      Provider<AlarmModel> alarmModel) {
    instance.alarmModel = alarmModel.get();
  }

  public static void injectUdemyApplication(RemoveScheduleReminderJob instance,
      Provider<UdemyApplication> udemyApplication) {
    instance.udemyApplication = udemyApplication.get();
  }

  public static void injectEventBus(RemoveScheduleReminderJob instance, Provider<EventBus> eventBus) {
    instance.eventBus = eventBus.get();
  }
}
