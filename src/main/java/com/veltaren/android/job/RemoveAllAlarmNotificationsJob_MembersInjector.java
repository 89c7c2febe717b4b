package com.veltaren.android.job;

import com.veltaren.android.dao.AlarmModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three injected fields of a RemoveAllAlarmNotificationsJob from their providers.
 */
public final class RemoveAllAlarmNotificationsJob_MembersInjector implements MembersInjector<RemoveAllAlarmNotificationsJob> {
  private final Provider<CourseModel> courseModel;
  private final Provider<SecurePreferences> securePreferences;
  private final Provider<AlarmModel> alarmModel;

  public RemoveAllAlarmNotificationsJob_MembersInjector(Provider<CourseModel> courseModel,
      Provider<SecurePreferences> securePreferences,
      Provider<AlarmModel> alarmModel) {
    // Runs only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException at injection time.
    assert courseModel != null;
    this.courseModel = courseModel;
    assert securePreferences != null;
    this.securePreferences = securePreferences;
    assert alarmModel != null;
    this.alarmModel = alarmModel;
  }

  public static MembersInjector<RemoveAllAlarmNotificationsJob> create(
      Provider<CourseModel> courseModel, Provider<SecurePreferences> securePreferences,
      Provider<AlarmModel> alarmModel) {
    return new RemoveAllAlarmNotificationsJob_MembersInjector(courseModel, securePreferences, alarmModel);
  }

  @Override
  public void injectMembers(RemoveAllAlarmNotificationsJob instance) {
    // Fails before any field is written, so a null job never ends up partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.courseModel = courseModel.get();
    instance.securePreferences = securePreferences.get();
    instance.alarmModel = alarmModel.get();
  }

  /**
   * These static setters each fill one field alone and skip the null check that injectMembers
   * does.
   */
  public static void injectCourseModel(RemoveAllAlarmNotificationsJob instance,
      Provider<CourseModel> courseModel) {
    instance.courseModel = courseModel.get();
  }

  public static void injectSecurePreferences(RemoveAllAlarmNotificationsJob instance,
      Provider<SecurePreferences> securePreferences) {
    instance.securePreferences = securePreferences.get();
  }

  public static void injectAlarmModel(RemoveAllAlarmNotificationsJob instance,
      Provider<AlarmModel> alarmModel) {
    instance.alarmModel = alarmModel.get();
  }
}
