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
 * Fills the graph fields that every screen inherits from BaseActivity. The static inject methods serve the screens' own injectors.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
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

  public BaseActivity_MembersInjector(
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

  public static MembersInjector<BaseActivity> create(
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
    return new BaseActivity_MembersInjector(courseModelProvider, lectureModelProvider, eventBusProvider, udemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, filterHelperProvider, securePreferencesProvider, configurationHelperProvider, baseAnalyticsProvider, lectureAnalyticsProvider, authAnalyticsProvider, supportAnalyticsProvider, discoverAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.courseModel = courseModelProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.userHelper = userHelperProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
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
  }

  public static void injectCourseModel(BaseActivity instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectLectureModel(BaseActivity instance, Provider<LectureModel> lectureModelProvider) {
    instance.lectureModel = lectureModelProvider.get();
  }

  public static void injectEventBus(BaseActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUdemyApplication(BaseActivity instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  public static void injectUserHelper(BaseActivity instance, Provider<UserHelper> userHelperProvider) {
    instance.userHelper = userHelperProvider.get();
  }

  public static void injectDownloadManager(BaseActivity instance, Provider<DownloadManager> downloadManagerProvider) {
    instance.downloadManager = downloadManagerProvider.get();
  }

  public static void injectJobExecuter(BaseActivity instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectAssetModel(BaseActivity instance, Provider<AssetModel> assetModelProvider) {
    instance.assetModel = assetModelProvider.get();
  }

  public static void injectFilterHelper(BaseActivity instance, Provider<FilterHelper> filterHelperProvider) {
    instance.filterHelper = filterHelperProvider.get();
  }

  public static void injectSecurePreferences(BaseActivity instance, Provider<SecurePreferences> securePreferencesProvider) {
    instance.securePreferences = securePreferencesProvider.get();
  }

  public static void injectConfigurationHelper(BaseActivity instance, Provider<ConfigurationHelper> configurationHelperProvider) {
    instance.configurationHelper = configurationHelperProvider.get();
  }

  public static void injectBaseAnalytics(BaseActivity instance, Provider<BaseAnalytics> baseAnalyticsProvider) {
    instance.baseAnalytics = baseAnalyticsProvider.get();
  }

  public static void injectLectureAnalytics(BaseActivity instance, Provider<LectureAnalytics> lectureAnalyticsProvider) {
    instance.lectureAnalytics = lectureAnalyticsProvider.get();
  }

  public static void injectAuthAnalytics(BaseActivity instance, Provider<AuthAnalytics> authAnalyticsProvider) {
    instance.authAnalytics = authAnalyticsProvider.get();
  }

  public static void injectSupportAnalytics(BaseActivity instance, Provider<SupportAnalytics> supportAnalyticsProvider) {
    instance.supportAnalytics = supportAnalyticsProvider.get();
  }

  public static void injectDiscoverAnalytics(BaseActivity instance, Provider<DiscoverAnalytics> discoverAnalyticsProvider) {
    instance.discoverAnalytics = discoverAnalyticsProvider.get();
  }
}
