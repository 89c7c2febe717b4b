package com.veltaren.android.instructor;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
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
import com.veltaren.android.instructor.account.AccountNavigator;
import com.veltaren.android.instructor.core.analytics.InstructorAnalytics;
import com.veltaren.android.instructor.core.data.CourseDataManager;
import com.veltaren.android.instructor.core.data.InsightDataManager;
import com.veltaren.android.instructor.core.data.InstructorPreferences;
import com.veltaren.android.instructor.core.data.SettingsDataManager;
import com.veltaren.android.instructor.inbox.MessageChangeRegistrar;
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
 * Fills the injected fields of InstructorMainActivity, including those declared on BaseActivity
 * and BaseSupportActivity.
 */
public final class InstructorMainActivity_MembersInjector implements MembersInjector<InstructorMainActivity> {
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

  private final Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider;

  private final Provider<User> userProvider;

  private final Provider<LegalDataManager> legalDataManagerProvider;

  /**
   * Same type as userManagerProvider but a separate binding. It fills
   * InstructorMainActivity.userManager, while the other fills the BaseSupportActivity field.
   */
  private final Provider<UserManager> instructorUserManagerProvider;

  private final Provider<CourseDataManager> courseDataManagerProvider;

  private final Provider<SettingsDataManager> settingsDataManagerProvider;

  private final Provider<MessageChangeRegistrar> messageChangeRegistrarProvider;

  private final Provider<InstructorAnalytics> instructorAnalyticsProvider;

  private final Provider<AccountNavigator> accountNavigatorProvider;

  private final Provider<InstructorPreferences> instructorPreferencesProvider;

  /**
   * Dispatching injector handed to the activity so its child fragments can be injected from it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<InsightDataManager> insightDataManagerProvider;

  /**
   * Argument order must match the order in which the component passes providers. Swapping two
   * providers of the same type, such as the two UserManager ones, still compiles but wires the
   * wrong instance.
   */
  public InstructorMainActivity_MembersInjector(Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<AssetModel> assetModelProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<BaseAnalytics> baseAnalyticsProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SupportAnalytics> supportAnalyticsProvider,
      Provider<DiscoverAnalytics> discoverAnalyticsProvider,
      Provider<ZendeskHelper> zendeskHelperProvider,
      Provider<Experiments> experimentsProvider, Provider<Variables> variablesProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<DiscoveryConfiguration> discoveryConfigurationProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider,
      Provider<User> userProvider, Provider<LegalDataManager> legalDataManagerProvider,
      Provider<UserManager> instructorUserManagerProvider,
      Provider<CourseDataManager> courseDataManagerProvider,
      Provider<SettingsDataManager> settingsDataManagerProvider,
      Provider<MessageChangeRegistrar> messageChangeRegistrarProvider,
      Provider<InstructorAnalytics> instructorAnalyticsProvider,
      Provider<AccountNavigator> accountNavigatorProvider,
      Provider<InstructorPreferences> instructorPreferencesProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<InsightDataManager> insightDataManagerProvider) {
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
    this.termsOfServiceUseCaseProvider = termsOfServiceUseCaseProvider;
    this.userProvider = userProvider;
    this.legalDataManagerProvider = legalDataManagerProvider;
    this.instructorUserManagerProvider = instructorUserManagerProvider;
    this.courseDataManagerProvider = courseDataManagerProvider;
    this.settingsDataManagerProvider = settingsDataManagerProvider;
    this.messageChangeRegistrarProvider = messageChangeRegistrarProvider;
    this.instructorAnalyticsProvider = instructorAnalyticsProvider;
    this.accountNavigatorProvider = accountNavigatorProvider;
    this.instructorPreferencesProvider = instructorPreferencesProvider;
    this.injectorProvider = injectorProvider;
    this.insightDataManagerProvider = insightDataManagerProvider;
  }

  /**
   * Superclass fields are set first (BaseActivity, BaseSupportActivity, then UserBoundActivity),
   * then the activity's own. Each provider is queried once per injection.
   */
  @Override
  public void injectMembers(InstructorMainActivity instance) {
    BaseActivity_MembersInjector.injectCourseModel(instance, courseModelProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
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
    // Calls this class's own injectUserManager, which writes InstructorMainActivity.userManager,
    // not the BaseSupportActivity one set a few lines above.
    injectUserManager(instance, instructorUserManagerProvider.get());
    injectCourseDataManager(instance, courseDataManagerProvider.get());
    injectSettingsDataManager(instance, settingsDataManagerProvider.get());
    injectMessageChangeRegistrar(instance, messageChangeRegistrarProvider.get());
    injectInstructorAnalytics(instance, instructorAnalyticsProvider.get());
    injectAccountNavigator(instance, accountNavigatorProvider.get());
    injectInstructorPreferences(instance, instructorPreferencesProvider.get());
    // Must be set before the activity attaches fragments that inject themselves through it.
    injectInjector(instance, injectorProvider.get());
    injectInsightDataManager(instance, insightDataManagerProvider.get());
  }

  /**
   * Static setters let other injectors, such as those of subclasses, reuse these field writes.
   * Each is a plain assignment, and null is stored as given.
   */
  public static void injectUserManager(InstructorMainActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectCourseDataManager(InstructorMainActivity instance,
      CourseDataManager courseDataManager) {
    instance.courseDataManager = courseDataManager;
  }

  public static void injectSettingsDataManager(InstructorMainActivity instance,
      SettingsDataManager settingsDataManager) {
    instance.settingsDataManager = settingsDataManager;
  }

  public static void injectMessageChangeRegistrar(InstructorMainActivity instance,
      MessageChangeRegistrar messageChangeRegistrar) {
    instance.messageChangeRegistrar = messageChangeRegistrar;
  }

  public static void injectInstructorAnalytics(InstructorMainActivity instance,
      InstructorAnalytics instructorAnalytics) {
    instance.instructorAnalytics = instructorAnalytics;
  }

  public static void injectAccountNavigator(InstructorMainActivity instance,
      AccountNavigator accountNavigator) {
    instance.accountNavigator = accountNavigator;
  }

  public static void injectInstructorPreferences(InstructorMainActivity instance,
      InstructorPreferences instructorPreferences) {
    instance.instructorPreferences = instructorPreferences;
  }

  /**
   * Stores the dispatching injector used to inject descendant Android components.
   */
  public static void injectInjector(InstructorMainActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  public static void injectInsightDataManager(InstructorMainActivity instance,
      InsightDataManager insightDataManager) {
    instance.insightDataManager = insightDataManager;
  }
}
