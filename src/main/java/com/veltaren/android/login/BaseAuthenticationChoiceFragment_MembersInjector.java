package com.veltaren.android.login;

import com.veltaren.android.analytics.BaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects only the analytics field; the other two providers are kept but never read here.
 */
public final class BaseAuthenticationChoiceFragment_MembersInjector<T extends AuthenticationChoiceViewModel> implements MembersInjector<BaseAuthenticationChoiceFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<T> viewModelProvider;

  private final Provider<BaseAnalytics> analyticsProvider;

  public BaseAuthenticationChoiceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<T> viewModelProvider, Provider<BaseAnalytics> analyticsProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BaseAuthenticationChoiceFragment<T> instance) {
    // Only analytics is assigned, and the dispatching injector and view model providers are left
    // unread.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static <T extends AuthenticationChoiceViewModel> void injectAnalytics(
      BaseAuthenticationChoiceFragment<T> instance, BaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
