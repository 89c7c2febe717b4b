package com.veltaren.android.viewmodel;

import android.content.Context;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.analytics.AccountAnalytics;
import com.veltaren.android.core.util.SecurePreferences;
import com.veltaren.android.dynamic.lazyexperiments.LazyExperiments;
import com.veltaren.android.interfaces.AccountConfiguration;
import com.veltaren.android.navigation.AppNavigator;
import com.veltaren.android.student.account.AccountNavigator;
import com.veltaren.android.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AccountViewModel from nine providers: eight feed the constructor and the ninth fills
 * the appNavigator field afterwards.
 */
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<AccountNavigator> accountNavigatorProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<AccountConfiguration> accountConfigurationProvider;

  public final Provider<AccountAnalytics> accountAnalyticsProvider;

  public final Provider<SecurePreferences> securePreferencesProvider;

  public final Provider<UserManager> userManagerProvider;

  public final Provider<LazyExperiments> lazyExperimentsProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  /**
   * Parameter order follows the field order, and the first eight match the AccountViewModel
   * constructor arguments in sequence.
   */
  public AccountViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountNavigator> accountNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AccountConfiguration> accountConfigurationProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LazyExperiments> lazyExperimentsProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.accountNavigatorProvider = accountNavigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.accountConfigurationProvider = accountConfigurationProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.lazyExperimentsProvider = lazyExperimentsProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  /**
   * Each call asks every provider for a value, so a new view model is built per call. Whether the
   * dependencies are shared depends on how each provider is scoped.
   */
  @Override
  public AccountViewModel get() {
    AccountViewModel instance = new AccountViewModel(
        contextProvider.get(),
        accountNavigatorProvider.get(),
        appPreferencesProvider.get(),
        accountConfigurationProvider.get(),
        accountAnalyticsProvider.get(),
        securePreferencesProvider.get(),
        userManagerProvider.get(),
        lazyExperimentsProvider.get());
    // The navigator is injected into the field, not passed to the constructor.
    instance.appNavigator = appNavigatorProvider.get();
    return instance;
  }

  /**
   * Builds the view model directly without providers. The appNavigator field is left unset here,
   * so callers must assign it themselves if it is needed.
   */
  public static AccountViewModel newInstance(Context context, AccountNavigator accountNavigator,
      AppPreferences appPreferences, AccountConfiguration accountConfiguration,
      AccountAnalytics accountAnalytics, SecurePreferences securePreferences,
      UserManager userManager, LazyExperiments lazyExperiments) {
    return new AccountViewModel(context, accountNavigator, appPreferences, accountConfiguration,
        accountAnalytics, securePreferences, userManager, lazyExperiments);
  }
}
