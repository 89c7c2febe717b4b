package com.veltaren.android.cart;

import com.veltaren.android.AppNavigator;
import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.AccountAnalytics;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.data.dao.AssetModel;
import com.veltaren.android.data.dao.CourseModel;
import com.veltaren.android.datadog.EnrollmentDatadogLogger;
import com.veltaren.android.downloads.DownloadManager;
import com.veltaren.android.experiments.Experiments;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.helper.ZendeskHelper;
import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.payment.PaymentController;
import com.veltaren.android.user.UserDataManager;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.variables.Variables;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds providers for every dependency of the activity and its base types, but only offers setters
 * for the six fields declared on ShoppingCartActivity.
 */
public final class ShoppingCartActivity_MembersInjector implements MembersInjector<ShoppingCartActivity> {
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

  /**
   * Dispatches injection to child fragments; if it is missing, those fragments cannot be injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<ShoppingCartDataManager> shoppingCartDataManagerProvider;

  private final Provider<ShoppingCartAnalytics> shoppingCartAnalyticsProvider;

  /**
   * A second UserManager provider that fills this class's own userManager field, separate from the
   * base class's provider.
   */
  private final Provider<UserManager> secondaryUserManagerProvider;

  private final Provider<EnrollmentDatadogLogger> enrollmentDatadogLoggerProvider;

  /**
   * Parameter order must match the field order the generated component passes in; reordering it
   * silently swaps providers of the same type, such as the two UserManager providers.
   */
  public ShoppingCartActivity_MembersInjector(Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider,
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
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ShoppingCartDataManager> shoppingCartDataManagerProvider,
      Provider<ShoppingCartAnalytics> shoppingCartAnalyticsProvider,
      Provider<UserManager> secondaryUserManagerProvider,
      Provider<EnrollmentDatadogLogger> enrollmentDatadogLoggerProvider) {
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
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.shoppingCartDataManagerProvider = shoppingCartDataManagerProvider;
    this.shoppingCartAnalyticsProvider = shoppingCartAnalyticsProvider;
    this.secondaryUserManagerProvider = secondaryUserManagerProvider;
    this.enrollmentDatadogLoggerProvider = enrollmentDatadogLoggerProvider;
  }

  @Override
  public void injectMembers(ShoppingCartActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
    injectShoppingCartDataManager(instance, shoppingCartDataManagerProvider.get());
    injectShoppingCartAnalytics(instance, shoppingCartAnalyticsProvider.get());
    injectUserManager(instance, secondaryUserManagerProvider.get());
    injectEnrollmentDatadogLogger(instance, enrollmentDatadogLoggerProvider.get());
  }

  public static void injectDispatchingAndroidInjector(ShoppingCartActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Each setter is a plain field assignment with no null check.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPaymentController(ShoppingCartActivity instance,
      PaymentController paymentController) {
    // The activity gets its payment controller directly through this field.
    instance.paymentController = paymentController;
  }

  public static void injectShoppingCartDataManager(ShoppingCartActivity instance,
      ShoppingCartDataManager shoppingCartDataManager) {
    instance.shoppingCartDataManager = shoppingCartDataManager;
  }

  public static void injectShoppingCartAnalytics(ShoppingCartActivity instance,
      ShoppingCartAnalytics shoppingCartAnalytics) {
    instance.shoppingCartAnalytics = shoppingCartAnalytics;
  }

  public static void injectUserManager(ShoppingCartActivity instance, UserManager userManager) {
    // This sets the field declared on ShoppingCartActivity, not a base-class field of the same
    // name.
    instance.userManager = userManager;
  }

  public static void injectEnrollmentDatadogLogger(ShoppingCartActivity instance,
      EnrollmentDatadogLogger enrollmentDatadogLogger) {
    instance.enrollmentDatadogLogger = enrollmentDatadogLogger;
  }
}
