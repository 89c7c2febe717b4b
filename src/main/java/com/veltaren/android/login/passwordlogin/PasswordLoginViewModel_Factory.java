package com.veltaren.android.login.passwordlogin;

import com.veltaren.android.analytics.datadog.EmailDatadogLogger;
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
 * Builds PasswordLoginViewModel from eight providers; a new instance is returned on every get
 * call.
 */
public final class PasswordLoginViewModel_Factory implements Factory {
    public final Provider<MarketplaceAuthApiClient> marketplaceAuthApiClientProvider;
    public final Provider<UserHelper> userHelperProvider;
    public final Provider<LoginNavigator> loginNavigatorProvider;
    public final Provider<UpowGenerator> upowGeneratorProvider;
    public final Provider<UserManager> userManagerProvider;
    public final Provider<EmailDatadogLogger> emailDatadogLoggerProvider;
    public final Provider<SecurePreferences> securePreferencesProvider;
    public final Provider<AppNavigator> appNavigatorProvider;

    public PasswordLoginViewModel_Factory(Provider<MarketplaceAuthApiClient> marketplaceAuthApiClientProvider, Provider<UserHelper> userHelperProvider, Provider<LoginNavigator> loginNavigatorProvider, Provider<UpowGenerator> upowGeneratorProvider, Provider<UserManager> userManagerProvider, Provider<EmailDatadogLogger> emailDatadogLoggerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<AppNavigator> appNavigatorProvider) {
        this.marketplaceAuthApiClientProvider = marketplaceAuthApiClientProvider;
        this.userHelperProvider = userHelperProvider;
        this.loginNavigatorProvider = loginNavigatorProvider;
        this.upowGeneratorProvider = upowGeneratorProvider;
        this.userManagerProvider = userManagerProvider;
        this.emailDatadogLoggerProvider = emailDatadogLoggerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    /**
     * AppNavigator is left out here because it is set on the field after construction.
     */
    public static PasswordLoginViewModel newInstance(MarketplaceAuthApiClient marketplaceAuthApiClient, UserHelper userHelper, LoginNavigator loginNavigator, UpowGenerator upowGenerator, UserManager userManager, EmailDatadogLogger emailDatadogLogger, SecurePreferences securePreferences) {
        return new PasswordLoginViewModel(marketplaceAuthApiClient, userHelper, loginNavigator, upowGenerator, userManager, emailDatadogLogger, securePreferences);
    }

    @Override
    public Object get() {
        // Argument order must match the PasswordLoginViewModel constructor exactly, since several
        // parameters could be swapped without a type error only if their types matched.
        RxViewModel viewModel = newInstance(this.marketplaceAuthApiClientProvider.get(), this.userHelperProvider.get(), this.loginNavigatorProvider.get(), this.upowGeneratorProvider.get(), this.userManagerProvider.get(), this.emailDatadogLoggerProvider.get(), this.securePreferencesProvider.get());
        // The navigator is assigned after the constructor returns, so constructor code cannot use
        // it.
        viewModel.appNavigator = this.appNavigatorProvider.get();
        return viewModel;
    }
}
