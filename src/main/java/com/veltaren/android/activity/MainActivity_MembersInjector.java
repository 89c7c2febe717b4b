package com.veltaren.android.activity;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.AccountAnalytics;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.cart.ShoppingCartDataManager;
import com.veltaren.android.cart.ShoppingCartManager;
import com.veltaren.android.client.LegalDataManager;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.downloads.DownloadManager;
import com.veltaren.android.experiments.Experiments;
import com.veltaren.android.helper.SharingHelper;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.helper.ZendeskHelper;
import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.search.SearchBarControllerBuilder;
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
 * Sets only the seven members declared on MainActivity. The first twenty-four providers mirror the
 * inherited members and are not read by injectMembers.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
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
   * This is a second UserManager provider, separate from userManagerProvider. Only this one feeds
   * the userManager field assigned below. The earlier one is stored and never read.
   */
  private final Provider<UserManager> userManagerProvider2;

  private final Provider<SharingHelper> sharingHelperProvider;

  private final Provider<SearchBarControllerBuilder> searchBarControllerBuilderProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<ShoppingCartManager> shoppingCartManagerProvider;

  private final Provider<ShoppingCartDataManager> shoppingCartDataManagerProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  /**
   * There are thirty-one positional providers. Both UserManager slots share a type, so swapping
   * them would compile and still wire the field from the wrong source.
   */
  public MainActivity_MembersInjector(Provider<CourseModel> courseModelProvider,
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
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider, Provider<User> userProvider,
      Provider<LegalDataManager> legalDataManagerProvider, Provider<UserManager> userManagerProvider2,
      Provider<SharingHelper> sharingHelperProvider,
      Provider<SearchBarControllerBuilder> searchBarControllerBuilderProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ShoppingCartManager> shoppingCartManagerProvider,
      Provider<ShoppingCartDataManager> shoppingCartDataManagerProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider) {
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
    this.userManagerProvider2 = userManagerProvider2;
    this.sharingHelperProvider = sharingHelperProvider;
    this.searchBarControllerBuilderProvider = searchBarControllerBuilderProvider;
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.shoppingCartManagerProvider = shoppingCartManagerProvider;
    this.shoppingCartDataManagerProvider = shoppingCartDataManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * The assignments run in the declared member order. Each get() resolves independently. If any
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // This uses userManagerProvider2, not the inherited-member slot.
    injectUserManager(instance, userManagerProvider2.get());
    injectSharingHelper(instance, sharingHelperProvider.get());
    injectSearchBarControllerBuilder(instance, searchBarControllerBuilderProvider.get());
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
    injectShoppingCartManager(instance, shoppingCartManagerProvider.get());
    injectShoppingCartDataManager(instance, shoppingCartDataManagerProvider.get());
    injectApiClient(instance, apiClientProvider.get());
  }

  /**
   * The seven setters are static, so each field can be assigned on its own, without the provider
   * list. None of them rejects null.
   */
  public static void injectUserManager(MainActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSharingHelper(MainActivity instance, SharingHelper sharingHelper) {
    instance.sharingHelper = sharingHelper;
  }

  public static void injectSearchBarControllerBuilder(MainActivity instance,
      SearchBarControllerBuilder searchBarControllerBuilder) {
    instance.searchBarControllerBuilder = searchBarControllerBuilder;
  }

  public static void injectDispatchingInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> dispatchingInjector) {
    instance.dispatchingInjector = dispatchingInjector;
  }

  public static void injectShoppingCartManager(MainActivity instance,
      ShoppingCartManager shoppingCartManager) {
    instance.shoppingCartManager = shoppingCartManager;
  }

  public static void injectShoppingCartDataManager(MainActivity instance,
      ShoppingCartDataManager shoppingCartDataManager) {
    instance.shoppingCartDataManager = shoppingCartDataManager;
  }

  /**
   * The type is the nested client type of UdemyAPI20, not UdemyAPI20 itself.
   */
  public static void injectApiClient(MainActivity instance, UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }
}
