package com.veltaren.android.activity;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.helper.FilterHelper;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets every BaseActivity field by direct assignment, then the activity's own feedbackJobExecuter.
 */
public final class AppRatingFeedbackActivity_MembersInjector implements MembersInjector<AppRatingFeedbackActivity> {
  private final Provider<CourseModel> courseModelProvider;
  private final Provider<LectureModel> lectureModelProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<AssetModel> assetModelProvider;
  private final Provider<FilterHelper> filterHelperProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;
  private final Provider<ConfigurationHelper> configurationHelperProvider;
  private final Provider<BaseAnalytics> baseAnalyticsProvider;
  private final Provider<LectureAnalytics> lectureAnalyticsProvider;
  private final Provider<AuthAnalytics> authAnalyticsProvider;
  private final Provider<SupportAnalytics> supportAnalyticsProvider;
  private final Provider<DiscoverAnalytics> discoverAnalyticsProvider;

  public AppRatingFeedbackActivity_MembersInjector(
      Provider<CourseModel> courseModelProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<AssetModel> assetModelProvider,
      Provider<FilterHelper> filterHelperProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<BaseAnalytics> baseAnalyticsProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SupportAnalytics> supportAnalyticsProvider,
      Provider<DiscoverAnalytics> discoverAnalyticsProvider) {
    // These checks apply only with assertions enabled. Otherwise a null Provider shows up as a
    // NullPointerException in injectMembers.
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert lectureModelProvider != null;
    this.lectureModelProvider = lectureModelProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert downloadManagerProvider != null;
    this.downloadManagerProvider = downloadManagerProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert assetModelProvider != null;
    this.assetModelProvider = assetModelProvider;
    assert filterHelperProvider != null;
    this.filterHelperProvider = filterHelperProvider;
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
    assert configurationHelperProvider != null;
    this.configurationHelperProvider = configurationHelperProvider;
    assert baseAnalyticsProvider != null;
    this.baseAnalyticsProvider = baseAnalyticsProvider;
    assert lectureAnalyticsProvider != null;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    assert authAnalyticsProvider != null;
    this.authAnalyticsProvider = authAnalyticsProvider;
    assert supportAnalyticsProvider != null;
    this.supportAnalyticsProvider = supportAnalyticsProvider;
    assert discoverAnalyticsProvider != null;
    this.discoverAnalyticsProvider = discoverAnalyticsProvider;
  }

  /**
   * Static factory mirroring the constructor. All sixteen parameter types differ, so a reordering
   * is a compile error.
   */
  public static MembersInjector<AppRatingFeedbackActivity> create(
      Provider<CourseModel> courseModelProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<AssetModel> assetModelProvider,
      Provider<FilterHelper> filterHelperProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<BaseAnalytics> baseAnalyticsProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SupportAnalytics> supportAnalyticsProvider,
      Provider<DiscoverAnalytics> discoverAnalyticsProvider) {
    return new AppRatingFeedbackActivity_MembersInjector(
        courseModelProvider,
        lectureModelProvider,
        eventBusProvider,
        udemyApplicationProvider,
        userHelperProvider,
        downloadManagerProvider,
        jobExecuterProvider,
        assetModelProvider,
        filterHelperProvider,
        securePreferencesProvider,
        configurationHelperProvider,
        baseAnalyticsProvider,
        lectureAnalyticsProvider,
        authAnalyticsProvider,
        supportAnalyticsProvider,
        discoverAnalyticsProvider);
  }

  @Override
  public void injectMembers(AppRatingFeedbackActivity instance) {
    // The check comes before any assignment, so a null instance leaves nothing half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes need the target fields to be visible from com.veltaren.android.activity.
    // Making any of them private breaks this class.
    instance.courseModel = courseModelProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.userHelper = userHelperProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    // jobExecuter and feedbackJobExecuter each get their own get() from jobExecuterProvider. They
    // are the same object only if that Provider hands out a shared instance.
    instance.jobExecuter = jobExecuterProvider.get();
    instance.assetModel = assetModelProvider.get();
    instance.filterHelper = filterHelperProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
    instance.configurationHelper = configurationHelperProvider.get();
    instance.baseAnalytics = baseAnalyticsProvider.get();
    instance.lectureAnalytics = lectureAnalyticsProvider.get();
    instance.authAnalytics = authAnalyticsProvider.get();
    instance.supportAnalytics = supportAnalyticsProvider.get();
    instance.discoverAnalytics = discoverAnalyticsProvider.get();
    instance.feedbackJobExecuter = jobExecuterProvider.get();
  }

  /**
   * Sets only feedbackJobExecuter, using the JobExecuter Provider.
   */
  public static void injectJobExecuter(
      AppRatingFeedbackActivity instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.feedbackJobExecuter = jobExecuterProvider.get();
  }
}
