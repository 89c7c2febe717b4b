package com.veltaren.android;

import com.veltaren.android.activity.BaseActivity_MembersInjector;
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
 * Injects a SettingsActivity: the sixteen base-activity fields.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * The providers are held, not their values, and each injection passes them on.
   */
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

  /**
   * The sixteen parameters follow the order of the fields and of create.
   */
  public SettingsActivity_MembersInjector(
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
    this.courseModelProvider = courseModelProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.userHelperProvider = userHelperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.assetModelProvider = assetModelProvider;
    this.filterHelperProvider = filterHelperProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.configurationHelperProvider = configurationHelperProvider;
    this.baseAnalyticsProvider = baseAnalyticsProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.supportAnalyticsProvider = supportAnalyticsProvider;
    this.discoverAnalyticsProvider = discoverAnalyticsProvider;
  }

  /**
   * Every parameter has its own type, so a swapped argument fails to compile instead of injecting
   * the wrong object.
   */
  public static MembersInjector<SettingsActivity> create(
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
    // The providers are passed through unchanged, in the constructor's order.
    return new SettingsActivity_MembersInjector(courseModelProvider, lectureModelProvider, eventBusProvider, udemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, filterHelperProvider, securePreferencesProvider, configurationHelperProvider, baseAnalyticsProvider, lectureAnalyticsProvider, authAnalyticsProvider, supportAnalyticsProvider, discoverAnalyticsProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // A null instance fails here, with a message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base-activity fields are set, because SettingsActivity declares no injected field
    // of its own. A new one in SettingsActivity needs a provider in this class and an assignment
    // after these lines.
    BaseActivity_MembersInjector.injectCourseModel(instance, courseModelProvider);
    BaseActivity_MembersInjector.injectLectureModel(instance, lectureModelProvider);
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectUdemyApplication(instance, udemyApplicationProvider);
    BaseActivity_MembersInjector.injectUserHelper(instance, userHelperProvider);
    BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider);
    BaseActivity_MembersInjector.injectJobExecuter(instance, jobExecuterProvider);
    BaseActivity_MembersInjector.injectAssetModel(instance, assetModelProvider);
    BaseActivity_MembersInjector.injectFilterHelper(instance, filterHelperProvider);
    BaseActivity_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider);
    BaseActivity_MembersInjector.injectConfigurationHelper(instance, configurationHelperProvider);
    BaseActivity_MembersInjector.injectBaseAnalytics(instance, baseAnalyticsProvider);
    BaseActivity_MembersInjector.injectLectureAnalytics(instance, lectureAnalyticsProvider);
    BaseActivity_MembersInjector.injectAuthAnalytics(instance, authAnalyticsProvider);
    BaseActivity_MembersInjector.injectSupportAnalytics(instance, supportAnalyticsProvider);
    BaseActivity_MembersInjector.injectDiscoverAnalytics(instance, discoverAnalyticsProvider);
  }

}
