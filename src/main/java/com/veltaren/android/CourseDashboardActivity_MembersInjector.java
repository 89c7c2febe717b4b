package com.veltaren.android;

import com.veltaren.android.activity.BaseActivity_MembersInjector;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.dao.ActivityModel;
import com.veltaren.android.dao.AlarmModel;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.helper.FilterHelper;
import com.veltaren.android.helper.PermissionHelper;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects a CourseDashboardActivity from twenty-one providers. The activityModel, alarmModel and
 * permissionHelper providers exist only here, and the other eighteen match the base-activity set
 * plus courseAnalytics and playerHelper.
 */
public final class CourseDashboardActivity_MembersInjector implements MembersInjector<CourseDashboardActivity> {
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

  private final Provider<ActivityModel> activityModelProvider;

  private final Provider<AlarmModel> alarmModelProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  private final Provider<PlayerHelper> playerHelperProvider;

  /**
   * The order of the twenty-one parameters must stay in step with create() and the fields.
   * Mismatched positions still compile because every argument is a Provider.
   */
  public CourseDashboardActivity_MembersInjector(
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
      Provider<DiscoverAnalytics> discoverAnalyticsProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<AlarmModel> alarmModelProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider,
      Provider<PlayerHelper> playerHelperProvider) {  
    // These checks only take effect with assertions enabled. Otherwise a null slips through to the
    // first get() call in injectMembers.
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
    assert activityModelProvider != null;
    this.activityModelProvider = activityModelProvider;
    assert alarmModelProvider != null;
    this.alarmModelProvider = alarmModelProvider;
    assert permissionHelperProvider != null;
    this.permissionHelperProvider = permissionHelperProvider;
    assert courseAnalyticsProvider != null;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
    assert playerHelperProvider != null;
    this.playerHelperProvider = playerHelperProvider;
  }

  /**
   * Forwards unchanged to the constructor. Both lists must be edited together.
   */
  public static MembersInjector<CourseDashboardActivity> create(
      Provider<CourseModel> courseModelProvider, Provider<LectureModel> lectureModelProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<UserHelper> userHelperProvider, Provider<DownloadManager> downloadManagerProvider, Provider<JobExecuter> jobExecuterProvider, Provider<AssetModel> assetModelProvider, Provider<FilterHelper> filterHelperProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<ConfigurationHelper> configurationHelperProvider, Provider<BaseAnalytics> baseAnalyticsProvider, Provider<LectureAnalytics> lectureAnalyticsProvider, Provider<AuthAnalytics> authAnalyticsProvider, Provider<SupportAnalytics> supportAnalyticsProvider, Provider<DiscoverAnalytics> discoverAnalyticsProvider, Provider<ActivityModel> activityModelProvider, Provider<AlarmModel> alarmModelProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<CourseAnalytics> courseAnalyticsProvider, Provider<PlayerHelper> playerHelperProvider) {  
      return new CourseDashboardActivity_MembersInjector(courseModelProvider, lectureModelProvider, eventBusProvider, udemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, filterHelperProvider, securePreferencesProvider, configurationHelperProvider, baseAnalyticsProvider, lectureAnalyticsProvider, authAnalyticsProvider, supportAnalyticsProvider, discoverAnalyticsProvider, activityModelProvider, alarmModelProvider, permissionHelperProvider, courseAnalyticsProvider, playerHelperProvider);
  }

  @Override
  public void injectMembers(CourseDashboardActivity instance) {
    // Fails fast on a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All sixteen base-activity fields are filled first. configurationHelper, userHelper,
    // assetModel, filterHelper and the base, lecture, auth, support and discover analytics reach
    // this activity only through these calls.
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
    // Seven of these twelve providers (jobExecuter, downloadManager, eventBus, udemyApplication,
    // courseModel, lectureModel, securePreferences) were already passed to the base injector.
    // Their get() runs twice, and an unscoped binding leaves the base and dashboard fields holding
    // separate objects.
    instance.jobExecuter = jobExecuterProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    // activityModel, alarmModel and permissionHelper are set only here. No base-activity call
    // covers them.
    instance.activityModel = activityModelProvider.get();
    instance.alarmModel = alarmModelProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
    instance.permissionHelper = permissionHelperProvider.get();
    instance.courseAnalytics = courseAnalyticsProvider.get();
    instance.playerHelper = playerHelperProvider.get();
  }

  /**
   * Static per-field setters that each call get() once. They are equivalent to the matching line
   * in injectMembers and can be used to set a single field alone.
   */
  public static void injectJobExecuter(
      CourseDashboardActivity instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectDownloadManager(
      CourseDashboardActivity instance, Provider<DownloadManager> downloadManagerProvider) {
    instance.downloadManager = downloadManagerProvider.get();
  }

  public static void injectEventBus(
      CourseDashboardActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUdemyApplication(
      CourseDashboardActivity instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  /**
   * courseModel and lectureModel here are this type's own fields, separate from the base-activity
   * ones set through BaseActivity_MembersInjector, though both come from the same provider.
   */
  public static void injectCourseModel(
      CourseDashboardActivity instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectLectureModel(
      CourseDashboardActivity instance, Provider<LectureModel> lectureModelProvider) {
    instance.lectureModel = lectureModelProvider.get();
  }

  /**
   * Sets the field with a fresh get(), so it replaces any value already present.
   */
  public static void injectActivityModel(
      CourseDashboardActivity instance, Provider<ActivityModel> activityModelProvider) {
    instance.activityModel = activityModelProvider.get();
  }

  public static void injectAlarmModel(
      CourseDashboardActivity instance, Provider<AlarmModel> alarmModelProvider) {
    instance.alarmModel = alarmModelProvider.get();
  }

  public static void injectSecurePreferences(
      CourseDashboardActivity instance, Provider<SecurePreferences> securePreferencesProvider) {
    instance.securePreferences = securePreferencesProvider.get();
  }

  public static void injectPermissionHelper(
      CourseDashboardActivity instance, Provider<PermissionHelper> permissionHelperProvider) {
    instance.permissionHelper = permissionHelperProvider.get();
  }

  public static void injectCourseAnalytics(
      CourseDashboardActivity instance, Provider<CourseAnalytics> courseAnalyticsProvider) {
    instance.courseAnalytics = courseAnalyticsProvider.get();
  }

  public static void injectPlayerHelper(
      CourseDashboardActivity instance, Provider<PlayerHelper> playerHelperProvider) {
    instance.playerHelper = playerHelperProvider.get();
  }
}
