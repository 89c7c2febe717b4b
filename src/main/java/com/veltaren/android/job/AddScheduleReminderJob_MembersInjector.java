package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.AlarmModel;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the four injected fields of AddScheduleReminderJob from their providers.
 */
public final class AddScheduleReminderJob_MembersInjector implements MembersInjector<AddScheduleReminderJob> {

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<AlarmModel> alarmModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public AddScheduleReminderJob_MembersInjector(
      Provider<CourseModel> courseModelProvider, Provider<AlarmModel> alarmModelProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider) {
    // These asserts run only when assertions are on; otherwise a null provider shows up later as
    // an exception in get().
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert alarmModelProvider != null;
    this.alarmModelProvider = alarmModelProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AddScheduleReminderJob> create(Provider<CourseModel> courseModelProvider, Provider<AlarmModel> alarmModelProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider) {  
      return new AddScheduleReminderJob_MembersInjector(courseModelProvider, alarmModelProvider, eventBusProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AddScheduleReminderJob instance) {
    // A null job fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to get() may return a new or a shared object, depending on the provider scope.
    instance.courseModel = courseModelProvider.get();
    instance.alarmModel = alarmModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * The static helpers set one field each, for callers that inject fields one at a time.
   */
  public static void injectCourseModel(AddScheduleReminderJob instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectAlarmModel(AddScheduleReminderJob instance, Provider<AlarmModel> alarmModelProvider) {
    instance.alarmModel = alarmModelProvider.get();
  }

  public static void injectEventBus(AddScheduleReminderJob instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUdemyApplication(AddScheduleReminderJob instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
