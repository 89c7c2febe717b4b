package com.veltaren.android;

import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for UdemyApplication: one provider per injected field, in the order
 * the component passes them.
 */
public final class UdemyApplication_MembersInjector implements MembersInjector<UdemyApplication> {
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;
  private final Provider<CourseModel> courseModelProvider;
  private final Provider<LectureModel> lectureModelProvider;
  private final Provider<BaseAnalytics> analyticsProvider;

  public UdemyApplication_MembersInjector(
      Provider<JobExecuter> jobExecuterProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<BaseAnalytics> analyticsProvider) {
    this.jobExecuterProvider = jobExecuterProvider;
    this.eventBusProvider = eventBusProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.courseModelProvider = courseModelProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<UdemyApplication> create(
      Provider<JobExecuter> jobExecuterProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<BaseAnalytics> analyticsProvider) {
    return new UdemyApplication_MembersInjector(jobExecuterProvider, eventBusProvider, securePreferencesProvider, courseModelProvider, lectureModelProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(UdemyApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobExecuter = jobExecuterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
