package com.veltaren.android.coursetaking.announcements;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity_MembersInjector;
import com.veltaren.android.activity.BaseSupportActivity_MembersInjector;
import com.veltaren.android.analytics.AccountAnalytics;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.client.LegalDataManager;
import com.veltaren.android.core.activity.UserBoundActivity_MembersInjector;
import com.veltaren.android.data.dao.AssetModel;
import com.veltaren.android.data.dao.CourseModel;
import com.veltaren.android.data.model.User;
import com.veltaren.android.downloads.DownloadManager;
import com.veltaren.android.experiments.Experiments;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.helper.ZendeskHelper;
import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.user.UserDataManager;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.checks.TermsOfServiceUseCase;
import com.veltaren.android.variables.Variables;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one Provider for each dependency that AnnouncementActivity receives by field injection.
 * The constructor stores the providers and does not call them, so no dependency is created until a
 * provider's get() is called.
 */
public final class AnnouncementActivity_MembersInjector implements MembersInjector<AnnouncementActivity> {
  /**
   * The order of these fields matches the constructor's parameter order. A new dependency must be
   * added in the same position in both places, or arguments of the same type could be swapped
   * without any error.
   */
  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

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

  private final Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider;

  private final Provider<User> userProvider;

  private final Provider<LegalDataManager> legalDataManagerProvider;

  /**
   * The activity uses this injector to dispatch injection to fragments and other objects it hosts.
   */
  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  /**
   * Parameters are positional and several share closely related types, such as the analytics and
   * helper classes. Callers must pass them in exactly this order. A swapped pair of identical
   * Provider types still compiles.
   */
  public AnnouncementActivity_MembersInjector(
      Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<AssetModel> assetModelProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<BaseAnalytics> baseAnalyticsProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SupportAnalytics> supportAnalyticsProvider,
      Provider<DiscoverAnalytics> discoverAnalyticsProvider,
      Provider<ZendeskHelper> zendeskHelperProvider,
      Provider<Experiments> experimentsProvider,
      Provider<Variables> variablesProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<DiscoveryConfiguration> discoveryConfigurationProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider,
      Provider<User> userProvider,
      Provider<LegalDataManager> legalDataManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.courseModelProvider = courseModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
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
    this.termsOfServiceUseCaseProvider = termsOfServiceUseCaseProvider;
    // The User provider is stored as a Provider rather than as a resolved User. Each get()
    // therefore returns whatever the binding supplies at that moment, not a value fixed when this
    // injector was built.
    this.userProvider = userProvider;
    this.legalDataManagerProvider = legalDataManagerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  @Override
  public void injectMembers(AnnouncementActivity instance) {
    BaseActivity_MembersInjector.injectCourseModel(instance, courseModelProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectApplication(instance, udemyApplicationProvider.get());
    BaseActivity_MembersInjector.injectUserHelper(instance, userHelperProvider.get());
    BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    BaseActivity_MembersInjector.injectJobExecuter(instance, jobExecuterProvider.get());
    BaseActivity_MembersInjector.injectAssetModel(instance, assetModelProvider.get());
    BaseActivity_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectBaseAnalytics(instance, baseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthAnalytics(instance, authAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSupportAnalytics(instance, supportAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectDiscoverAnalytics(instance, discoverAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectZendeskHelper(instance, zendeskHelperProvider.get());
    BaseActivity_MembersInjector.injectExperiments(instance, experimentsProvider.get());
    BaseActivity_MembersInjector.injectVariables(instance, variablesProvider.get());
    BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    BaseActivity_MembersInjector.injectDiscoveryConfiguration(instance, discoveryConfigurationProvider.get());
    BaseSupportActivity_MembersInjector.injectUserDataManager(instance, userDataManagerProvider.get());
    BaseSupportActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseSupportActivity_MembersInjector.injectAccountAnalytics(instance, accountAnalyticsProvider.get());
    UserBoundActivity_MembersInjector.injectTermsOfServiceUseCase(instance, termsOfServiceUseCaseProvider.get());
    UserBoundActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserBoundActivity_MembersInjector.injectLegalDataManager(instance, legalDataManagerProvider.get());
    setDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static setter, so the field can be assigned without an injector instance. It writes the field
   * directly and performs no null check. A null passed here leaves the activity unable to dispatch
   * injection to its children.
   */
  public static void setDispatchingAndroidInjector(AnnouncementActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
