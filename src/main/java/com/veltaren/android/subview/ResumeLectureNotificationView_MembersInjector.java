package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills every injectable field of the view, including the fields declared in its base class.
 */
public final class ResumeLectureNotificationView_MembersInjector
        implements MembersInjector<ResumeLectureNotificationView> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UdemyApplication> applicationProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<JobExecuter> jobExecuterProvider;
    private final Provider<LectureModel> lectureModelProvider;
    private final Provider<CourseAnalytics> courseAnalyticsProvider;

    public ResumeLectureNotificationView_MembersInjector(
            Provider<EventBus> eventBusProvider,
            Provider<UdemyApplication> applicationProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<JobExecuter> jobExecuterProvider,
            Provider<LectureModel> lectureModelProvider,
            Provider<CourseAnalytics> courseAnalyticsProvider) {  
        // These checks run only when Java assertions are enabled; otherwise a null provider fails
        // later, in injectMembers.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;  
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;  
        assert securePreferencesProvider != null;
        this.securePreferencesProvider = securePreferencesProvider;  
        assert jobExecuterProvider != null;
        this.jobExecuterProvider = jobExecuterProvider;  
        assert lectureModelProvider != null;
        this.lectureModelProvider = lectureModelProvider;  
        assert courseAnalyticsProvider != null;
        this.courseAnalyticsProvider = courseAnalyticsProvider;  
  }

  public static MembersInjector<ResumeLectureNotificationView> create(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider) {
    return new ResumeLectureNotificationView_MembersInjector(
        eventBusProvider,
        applicationProvider,
        securePreferencesProvider,
        jobExecuterProvider,
        lectureModelProvider,
        courseAnalyticsProvider);
  }

  /**
   * Each get() call may return a different instance unless the binding is scoped.
   */
  @Override 
  public void injectMembers(ResumeLectureNotificationView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base layout's eventBus, which the view's own eventBus hides, comes from a separate get().
    ((BaseRelativeLayout) instance).eventBus = eventBusProvider.get();
    instance.udemyApplication = applicationProvider.get();
    // securePreferences and preferences both come from the same provider, through two separate
    // calls.
    instance.securePreferences = securePreferencesProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.preferences = securePreferencesProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.courseAnalytics = courseAnalyticsProvider.get();
  }

  /**
   * Each static helper sets one field, for use when only that member needs injecting.
   */
  public static void injectJobExecuter(
      ResumeLectureNotificationView instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectLectureModel(
      ResumeLectureNotificationView instance, Provider<LectureModel> lectureModelProvider) {
    instance.lectureModel = lectureModelProvider.get();
  }

  public static void injectSecurePreferences(
      ResumeLectureNotificationView instance,
      Provider<SecurePreferences> securePreferencesProvider) {
    instance.preferences = securePreferencesProvider.get();
  }

  public static void injectEventBus(
      ResumeLectureNotificationView instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectCourseAnalytics(
      ResumeLectureNotificationView instance, Provider<CourseAnalytics> courseAnalyticsProvider) {
    instance.courseAnalytics = courseAnalyticsProvider.get();
  }
}
