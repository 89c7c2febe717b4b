package com.veltaren.android.activity;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.AccountAnalytics;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.downloads.DownloadManager;
import com.veltaren.android.experiments.Experiments;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.helper.ZendeskHelper;
import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.user.UserDataManager;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.variables.Variables;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets every injected field of BaseActivity. Each Provider is read once per injectMembers call, so
 * a single injection gets one value from each.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<AssetModel> assetModelProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<BaseAnalytics> baseAnalyticsProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<SupportAnalytics> supportAnalyticsProvider;

  private final Provider<DiscoverAnalytics> discoverAnalyticsProvider;

  private final Provider<ZendeskHelper> zendeskHelperProvider;

  private final Provider<Experiments> experimentsProvider;

  private final Provider<Variables> variablesProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<DiscoveryConfiguration> discoveryConfigurationProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  public BaseActivity_MembersInjector(Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider,
      Provider<UserHelper> userHelperProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<AssetModel> assetModelProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<BaseAnalytics> baseAnalyticsProvider, Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SupportAnalytics> supportAnalyticsProvider,
      Provider<DiscoverAnalytics> discoverAnalyticsProvider,
      Provider<ZendeskHelper> zendeskHelperProvider, Provider<Experiments> experimentsProvider,
      Provider<Variables> variablesProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<DiscoveryConfiguration> discoveryConfigurationProvider,
      Provider<UserDataManager> userDataManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider) {
    this.courseModelProvider = courseModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.userHelperProvider = userHelperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.assetModelProvider = assetModelProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.baseAnalyticsProvider = baseAnalyticsProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.supportAnalyticsProvider = supportAnalyticsProvider;
    this.discoverAnalyticsProvider = discoverAnalyticsProvider;
    this.zendeskHelperProvider = zendeskHelperProvider;
    this.experimentsProvider = experimentsProvider;
    this.variablesProvider = variablesProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.discoveryConfigurationProvider = discoveryConfigurationProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectCourseModel(instance, courseModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectAssetModel(instance, assetModelProvider.get());
    injectSecurePreferences(instance, securePreferencesProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectBaseAnalytics(instance, baseAnalyticsProvider.get());
    injectAuthAnalytics(instance, authAnalyticsProvider.get());
    injectSupportAnalytics(instance, supportAnalyticsProvider.get());
    injectDiscoverAnalytics(instance, discoverAnalyticsProvider.get());
    injectZendeskHelper(instance, zendeskHelperProvider.get());
    injectExperiments(instance, experimentsProvider.get());
    injectVariables(instance, variablesProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectDiscoveryConfiguration(instance, discoveryConfigurationProvider.get());
    injectUserDataManager(instance, userDataManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAccountAnalytics(instance, accountAnalyticsProvider.get());
  }

  /**
   * The static setters below let other injectors set a single field; each just writes the given
   * value with no check.
   */
  public static void injectCourseModel(BaseActivity instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectApplication(BaseActivity instance, UdemyApplication application) {
    instance.application = application;
  }

  public static void injectUserHelper(BaseActivity instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  public static void injectDownloadManager(BaseActivity instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectJobExecuter(BaseActivity instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectAssetModel(BaseActivity instance, AssetModel assetModel) {
    instance.assetModel = assetModel;
  }

  public static void injectSecurePreferences(BaseActivity instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  public static void injectAppPreferences(BaseActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectBaseAnalytics(BaseActivity instance, BaseAnalytics baseAnalytics) {
    instance.baseAnalytics = baseAnalytics;
  }

  public static void injectAuthAnalytics(BaseActivity instance, AuthAnalytics authAnalytics) {
    instance.authAnalytics = authAnalytics;
  }

  public static void injectSupportAnalytics(BaseActivity instance,
      SupportAnalytics supportAnalytics) {
    instance.supportAnalytics = supportAnalytics;
  }

  public static void injectDiscoverAnalytics(BaseActivity instance,
      DiscoverAnalytics discoverAnalytics) {
    instance.discoverAnalytics = discoverAnalytics;
  }

  public static void injectZendeskHelper(BaseActivity instance, ZendeskHelper zendeskHelper) {
    instance.zendeskHelper = zendeskHelper;
  }

  public static void injectExperiments(BaseActivity instance, Experiments experiments) {
    instance.experiments = experiments;
  }

  public static void injectVariables(BaseActivity instance, Variables variables) {
    instance.variables = variables;
  }

  public static void injectAppNavigator(BaseActivity instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectDiscoveryConfiguration(BaseActivity instance,
      DiscoveryConfiguration discoveryConfiguration) {
    instance.discoveryConfiguration = discoveryConfiguration;
  }

  public static void injectUserDataManager(BaseActivity instance,
      UserDataManager userDataManager) {
    instance.userDataManager = userDataManager;
  }

  public static void injectUserManager(BaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAccountAnalytics(BaseActivity instance,
      AccountAnalytics accountAnalytics) {
    instance.accountAnalytics = accountAnalytics;
  }
}
