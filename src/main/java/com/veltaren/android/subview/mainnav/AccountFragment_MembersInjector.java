package com.veltaren.android.subview.mainnav;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.usecase.UpdateLoggedInUserUseCase;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.viewmodel.AccountViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the application, secure preferences and use case fields on AccountFragment.
 */
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<UpdateLoggedInUserUseCase> useCaseProvider;

  /**
   * Holds one provider per dependency. The static inject methods below take their values directly
   * and do not read these providers.
   */
  public AccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<UpdateLoggedInUserUseCase> useCaseProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.applicationProvider = applicationProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectApplication(instance, applicationProvider.get());
    injectSecurePreferences(instance, securePreferencesProvider.get());
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectApplication(AccountFragment instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectSecurePreferences(AccountFragment instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  public static void injectUseCase(AccountFragment instance,
      UpdateLoggedInUserUseCase useCase) {
    // Writes the field named updateLoggedInUserUseCase, which differs from the parameter name.
    instance.updateLoggedInUserUseCase = useCase;
  }
}
