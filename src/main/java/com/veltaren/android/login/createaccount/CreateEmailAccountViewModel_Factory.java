package com.veltaren.android.login.createaccount;

import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.commonui.viewmodel.RxViewModel;
import com.veltaren.android.core.util.SecurePreferences;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.login.LoginNavigator;
import com.veltaren.android.login.core.api.MarketplaceAuthApiClient;
import com.veltaren.android.navigation.AppNavigator;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.util.UpowGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CreateEmailAccountViewModel from nine providers; each get call yields a new view model.
 */
public final class CreateEmailAccountViewModel_Factory implements Factory {
    public final Provider<AuthAnalytics> authAnalyticsProvider;
    public final Provider<UserHelper> userHelperProvider;
    public final Provider<UserManager> userManagerProvider;
    public final Provider<LoginNavigator> loginNavigatorProvider;
    public final Provider<MarketplaceAuthApiClient> marketplaceAuthApiClientProvider;
    public final Provider<BaseAnalytics> baseAnalyticsProvider;
    public final Provider<UpowGenerator> upowGeneratorProvider;
    public final Provider<SecurePreferences> securePreferencesProvider;
    public final Provider<AppNavigator> appNavigatorProvider;

    public CreateEmailAccountViewModel_Factory(Provider<AuthAnalytics> authAnalyticsProvider, Provider<UserHelper> userHelperProvider, Provider<UserManager> userManagerProvider, Provider<LoginNavigator> loginNavigatorProvider, Provider<MarketplaceAuthApiClient> marketplaceAuthApiClientProvider, Provider<BaseAnalytics> baseAnalyticsProvider, Provider<UpowGenerator> upowGeneratorProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<AppNavigator> appNavigatorProvider) {
        this.authAnalyticsProvider = authAnalyticsProvider;
        this.userHelperProvider = userHelperProvider;
        this.userManagerProvider = userManagerProvider;
        this.loginNavigatorProvider = loginNavigatorProvider;
        this.marketplaceAuthApiClientProvider = marketplaceAuthApiClientProvider;
        this.baseAnalyticsProvider = baseAnalyticsProvider;
        this.upowGeneratorProvider = upowGeneratorProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    /**
     * Takes every dependency except AppNavigator, which is not a constructor argument and has to
     * be set afterwards.
     */
    public static CreateEmailAccountViewModel newInstance(AuthAnalytics authAnalytics, UserHelper userHelper, UserManager userManager, LoginNavigator loginNavigator, MarketplaceAuthApiClient marketplaceAuthApiClient, BaseAnalytics baseAnalytics, UpowGenerator upowGenerator, SecurePreferences securePreferences) {
        return new CreateEmailAccountViewModel(authAnalytics, userHelper, userManager, loginNavigator, marketplaceAuthApiClient, baseAnalytics, upowGenerator, securePreferences);
    }

    @Override
    public Object get() {
        // Providers are read in constructor order on every call, so scoping of each dependency is
        // decided by its provider, not by this factory.
        RxViewModel viewModel = newInstance(this.authAnalyticsProvider.get(), this.userHelperProvider.get(), this.userManagerProvider.get(), this.loginNavigatorProvider.get(), this.marketplaceAuthApiClientProvider.get(), this.baseAnalyticsProvider.get(), this.upowGeneratorProvider.get(), this.securePreferencesProvider.get());
        // AppNavigator is field-injected after construction, so it is still unset while the
        // constructor runs.
        viewModel.appNavigator = this.appNavigatorProvider.get();
        return viewModel;
    }
}
