package com.veltaren.android.util.checks;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.rx.UserBoundRxRestarter;
import com.veltaren.android.usecase.CachingStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new TermsOfServiceUseCase on every get() call. Nothing is cached
 * here, so any scoping has to come from the component that wraps this factory.
 */
public final class TermsOfServiceUseCase_Factory implements Factory {
  private final Provider<User> userProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  private final Provider<UserBoundRxRestarter> restarterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<CachingStrategy> strategyProvider;

  public TermsOfServiceUseCase_Factory(Provider<User> userProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> clientProvider, Provider<UserBoundRxRestarter> restarterProvider,
      Provider<AppPreferences> preferencesProvider, Provider<CachingStrategy> strategyProvider) {
    this.userProvider = userProvider;
    this.clientProvider = clientProvider;
    this.restarterProvider = restarterProvider;
    this.preferencesProvider = preferencesProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public Object get() {
    // Delegates to provideInstance(), so each call asks all five providers again.
    return provideInstance();
  }

  /**
   * Static entry point used by the generated component. It only stores the providers and resolves
   * none of them yet.
   */
  public static TermsOfServiceUseCase_Factory create(Provider<User> userProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> clientProvider, Provider<UserBoundRxRestarter> restarterProvider,
      Provider<AppPreferences> preferencesProvider, Provider<CachingStrategy> strategyProvider) {
    return new TermsOfServiceUseCase_Factory(userProvider, clientProvider, restarterProvider, preferencesProvider, strategyProvider);
  }

  /**
   * The argument order has to match the TermsOfServiceUseCase constructor. Reordering one side
   * without the other swaps same-typed dependencies or breaks compilation.
   */
  public static TermsOfServiceUseCase newInstance(User user, UdemyAPI20.UdemyAPI20Client client,
      UserBoundRxRestarter userBoundRxRestarter, AppPreferences appPreferences,
      CachingStrategy cachingStrategy) {
    return new TermsOfServiceUseCase(user, client, userBoundRxRestarter, appPreferences, cachingStrategy);
  }

  public TermsOfServiceUseCase provideInstance() {
    // Providers are resolved in declaration order. A provider that throws stops construction
    // before any later provider is queried.
    return newInstance(userProvider.get(), clientProvider.get(), restarterProvider.get(), preferencesProvider.get(), strategyProvider.get());
  }
}
