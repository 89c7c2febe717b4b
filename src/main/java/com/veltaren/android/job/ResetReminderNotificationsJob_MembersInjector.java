package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.AlarmModel;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three injected fields of a ResetReminderNotificationsJob from their providers.
 */
public final class ResetReminderNotificationsJob_MembersInjector implements MembersInjector<ResetReminderNotificationsJob> {
  private final Provider<CourseModel> courseModel;
  private final Provider<AlarmModel> alarmModel;
  private final Provider<UdemyApplication> udemyApplication;

  public ResetReminderNotificationsJob_MembersInjector(Provider<CourseModel> courseModel,
      Provider<AlarmModel> alarmModel, Provider<UdemyApplication> udemyApplication) {
    // Only checked with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException when get() is called.
    assert courseModel != null;
    this.courseModel = courseModel;
    assert alarmModel != null;
    this.alarmModel = alarmModel;
    assert udemyApplication != null;
    this.udemyApplication = udemyApplication;
  }

  public static MembersInjector<ResetReminderNotificationsJob> create(
      Provider<CourseModel> courseModel, Provider<AlarmModel> alarmModel,
      Provider<UdemyApplication> udemyApplication) {
    return new ResetReminderNotificationsJob_MembersInjector(courseModel, alarmModel, udemyApplication);
  }

  @Override
  public void injectMembers(ResetReminderNotificationsJob instance) {
    // Checked before any assignment so the job is never left partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks each provider again, so whether jobs share a model depends on the
    // provider's scope.
    instance.courseModel = courseModel.get();
    instance.alarmModel = alarmModel.get();
    instance.udemyApplication = udemyApplication.get();
  }

  /**
   * Each static setter fills one field on its own and does not check the job for null.
   */
  public static void injectCourseModel(ResetReminderNotificationsJob instance,
      Provider<CourseModel> courseModel) {
    instance.courseModel = courseModel.get();
  }

  public static void injectAlarmModel(ResetReminderNotificationsJob instance,
      Provider<AlarmModel> alarmModel) {
    instance.alarmModel = alarmModel.get();
  }

  public static void injectUdemyApplication(ResetReminderNotificationsJob instance,
      Provider<UdemyApplication> udemyApplication) {
    instance.udemyApplication = udemyApplication.get();
  }
}
