package com.veltaren.android.activity.clp.paidcourses;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.AccountAnalytics;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.client.LegalDataManager;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.User;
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
 * Dagger members injector for ClpViewPaidCoursesActivity. It fills the fields declared on
 * BaseClpActivity by calling BaseClpActivity_MembersInjector, and then sets the one field this
 * activity declares itself.
 */
public final class ClpViewPaidCoursesActivity_MembersInjector implements MembersInjector<ClpViewPaidCoursesActivity> {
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

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Each provider is stored as given and is not called here. Values are fetched only when
   * injectMembers runs, so every injection asks each provider for its value again. Whether that
   * yields a shared instance depends on the binding's scope.
   */
  public ClpViewPaidCoursesActivity_MembersInjector(
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<UserHelper> userHelperProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<AssetModel> assetModelProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<BaseAnalytics> baseAnalyticsProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SupportAnalytics> supportAnalyticsProvider,
      Provider<DiscoverAnalytics> discoverAnalyticsProvider,
      Provider<ZendeskHelper> zendeskHelperProvider, Provider<Experiments> experimentsProvider,
      Provider<Variables> variablesProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<DiscoveryConfiguration> discoveryConfigurationProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider, Provider<User> userProvider,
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
    this.userProvider = userProvider;
    this.legalDataManagerProvider = legalDataManagerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  @Override
  public void injectMembers(ClpViewPaidCoursesActivity instance) {
    // The base-class fields are injected before the subclass field. Any code that reads a
    // BaseClpActivity field while the subclass field is set can therefore rely on it already being
    // present.
    BaseClpActivity_MembersInjector.injectCourseModel(instance, courseModelProvider.get());
    BaseClpActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseClpActivity_MembersInjector.injectUdemyApplication(instance, udemyApplicationProvider.get());
    BaseClpActivity_MembersInjector.injectUserHelper(instance, userHelperProvider.get());
    BaseClpActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    BaseClpActivity_MembersInjector.injectJobExecuter(instance, jobExecuterProvider.get());
    BaseClpActivity_MembersInjector.injectAssetModel(instance, assetModelProvider.get());
    BaseClpActivity_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    BaseClpActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseClpActivity_MembersInjector.injectBaseAnalytics(instance, baseAnalyticsProvider.get());
    BaseClpActivity_MembersInjector.injectAuthAnalytics(instance, authAnalyticsProvider.get());
    BaseClpActivity_MembersInjector.injectSupportAnalytics(instance, supportAnalyticsProvider.get());
    BaseClpActivity_MembersInjector.injectDiscoverAnalytics(instance, discoverAnalyticsProvider.get());
    BaseClpActivity_MembersInjector.injectZendeskHelper(instance, zendeskHelperProvider.get());
    BaseClpActivity_MembersInjector.injectExperiments(instance, experimentsProvider.get());
    BaseClpActivity_MembersInjector.injectVariables(instance, variablesProvider.get());
    BaseClpActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    BaseClpActivity_MembersInjector.injectDiscoveryConfiguration(instance, discoveryConfigurationProvider.get());
    BaseClpActivity_MembersInjector.injectUserDataManager(instance, userDataManagerProvider.get());
    BaseClpActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseClpActivity_MembersInjector.injectAccountAnalytics(instance, accountAnalyticsProvider.get());
    BaseClpActivity_MembersInjector.injectTermsOfServiceUseCase(instance, termsOfServiceUseCaseProvider.get());
    // A User is provided directly rather than through a manager. The value is taken at injection
    // time, so the activity holds the user that was current when it was injected.
    BaseClpActivity_MembersInjector.injectUser(instance, userProvider.get());
    BaseClpActivity_MembersInjector.injectLegalDataManager(instance, legalDataManagerProvider.get());
    // The subclass field is set last. If this activity gains more injected fields, their calls
    // belong after the base-class block, keeping the same superclass-first order.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Public and static so that a members injector for a subclass of ClpViewPaidCoursesActivity can
   * set this field. The same pattern is used here with BaseClpActivity_MembersInjector.
   */
  public static void injectDispatchingAndroidInjector(ClpViewPaidCoursesActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
