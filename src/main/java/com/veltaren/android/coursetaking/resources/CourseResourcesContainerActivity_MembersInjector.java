package com.veltaren.android.coursetaking.resources;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.AccountAnalytics;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.client.LegalDataManager;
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
 * Dagger members injector for CourseResourcesContainerActivity, with the same shape as the other
 * activity injectors. Its constructor takes twenty-five providers, but injectMembers only uses the
 * dispatching injector.
 */
public final class CourseResourcesContainerActivity_MembersInjector implements MembersInjector<CourseResourcesContainerActivity> {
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
   * Of all the providers stored by this class, this is the only one injectMembers reads.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Parameter order must match the order the generated component passes providers in. Several
   * parameters share a type family, such as the analytics classes, so a swap would still compile
   * but inject the wrong value.
   */
  public CourseResourcesContainerActivity_MembersInjector(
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
      Provider<UserDataManager> userDataManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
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

  /**
   * Only the dispatching injector field is assigned here. Other fields in the class hierarchy rely
   * on their own injectors.
   */
  @Override
  public void injectMembers(CourseResourcesContainerActivity instance) {
    // A fresh get() is made for every activity instance, so scoping is decided by the provider,
    // not by this class.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * This static setter lets other code assign just this field. It requires the field to be
   * non-private and reachable from this package.
   */
  public static void injectDispatchingAndroidInjector(
      CourseResourcesContainerActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
