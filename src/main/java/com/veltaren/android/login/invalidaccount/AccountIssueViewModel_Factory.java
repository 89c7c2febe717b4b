package com.veltaren.android.login.invalidaccount;

import com.veltaren.android.core.util.SecurePreferences;
import com.veltaren.android.login.AuthenticationNavigator;
import com.veltaren.android.login.LoginNavigator;
import com.veltaren.android.login.core.api.MarketplaceAuthApiClient;
import com.veltaren.android.login.turnstile.TurnstileManager;
import com.veltaren.android.navigation.AppNavigator;
import com.veltaren.android.occupationdata.ShowOccupationDataManager;
import com.veltaren.android.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AccountIssueViewModel; a new view model is built on every get(), with each
 * provider queried once.
 */
public final class AccountIssueViewModel_Factory implements Factory {
  public final Provider<AuthenticationNavigator> authenticationNavigator;

  public final Provider<MarketplaceAuthApiClient> marketplaceAuthApiClient;

  public final Provider<SecurePreferences> securePreferences;

  public final Provider<UserManager> userManager;

  public final Provider<ShowOccupationDataManager> showOccupationDataManager;

  public final Provider<LoginNavigator> loginNavigator;

  public final Provider<TurnstileManager> turnstileManager;

  public final Provider<AppNavigator> appNavigator;

  public AccountIssueViewModel_Factory(Provider<AuthenticationNavigator> authenticationNavigator,
      Provider<MarketplaceAuthApiClient> marketplaceAuthApiClient,
      Provider<SecurePreferences> securePreferences, Provider<UserManager> userManager,
      Provider<ShowOccupationDataManager> showOccupationDataManager,
      Provider<LoginNavigator> loginNavigator, Provider<TurnstileManager> turnstileManager,
      Provider<AppNavigator> appNavigator) {
    this.authenticationNavigator = authenticationNavigator;
    this.marketplaceAuthApiClient = marketplaceAuthApiClient;
    this.securePreferences = securePreferences;
    this.userManager = userManager;
    this.showOccupationDataManager = showOccupationDataManager;
    this.loginNavigator = loginNavigator;
    this.turnstileManager = turnstileManager;
    this.appNavigator = appNavigator;
  }

  @Override
  public final Object get() {
    // Argument order must match the constructor exactly, since several parameters are navigators
    // and a swap would still compile if types lined up.
    AccountIssueViewModel instance = newInstance(authenticationNavigator.get(), marketplaceAuthApiClient.get(), securePreferences.get(), userManager.get(), showOccupationDataManager.get(), loginNavigator.get(), turnstileManager.get());
    // The app navigator is field-injected after construction, so the constructor and anything it
    // calls run before navigator is set.
    instance.navigator = appNavigator.get();
    return instance;
  }

  /**
   * Static helper that constructs without field injection; the caller owns assigning navigator.
   */
  public static AccountIssueViewModel newInstance(AuthenticationNavigator authenticationNavigator,
      MarketplaceAuthApiClient marketplaceAuthApiClient, SecurePreferences securePreferences,
      UserManager userManager, ShowOccupationDataManager showOccupationDataManager,
      LoginNavigator loginNavigator, TurnstileManager turnstileManager) {
    return new AccountIssueViewModel(authenticationNavigator, marketplaceAuthApiClient, securePreferences, userManager, showOccupationDataManager, loginNavigator, turnstileManager);
  }
}
