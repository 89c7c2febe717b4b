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
 * Fills the base-activity fields, then LoginBaseActivity's own, one provider each.
 */
public final class LoginBaseActivity_MembersInjector implements MembersInjector<LoginBaseActivity> {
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

  public LoginBaseActivity_MembersInjector(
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

  public static MembersInjector<LoginBaseActivity> create(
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
    return new LoginBaseActivity_MembersInjector(courseModelProvider, lectureModelProvider, eventBusProvider, udemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, filterHelperProvider, securePreferencesProvider, configurationHelperProvider, baseAnalyticsProvider, lectureAnalyticsProvider, authAnalyticsProvider, supportAnalyticsProvider, discoverAnalyticsProvider);
  }

  @Override
  public void injectMembers(LoginBaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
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
    injectUserHelper(instance, userHelperProvider);
    injectEventBus(instance, eventBusProvider);
    injectUdemyApplication(instance, udemyApplicationProvider);
    injectJobExecuter(instance, jobExecuterProvider);
  }

  public static void injectUserHelper(LoginBaseActivity instance, Provider<UserHelper> userHelperProvider) {
    instance.userHelper = userHelperProvider.get();
  }

  public static void injectEventBus(LoginBaseActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUdemyApplication(LoginBaseActivity instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  public static void injectJobExecuter(LoginBaseActivity instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }
}
