package com.veltaren.android.categories;

import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.ScreenAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the screen analytics, view model, controller and base analytics into the fragment.
 */
public final class CategoryDetailsFragment_MembersInjector implements MembersInjector<CategoryDetailsFragment> {
  private final Provider<ScreenAnalytics> screenAnalyticsProvider;
  private final Provider<CategoryDetailsViewModel> categoryDetailsViewModelProvider;
  private final Provider<CategoryDetailsRvController> categoryDetailsRvControllerProvider;
  private final Provider<BaseAnalytics> baseAnalyticsProvider;

  public CategoryDetailsFragment_MembersInjector(Provider<ScreenAnalytics> screenAnalyticsProvider,
      Provider<CategoryDetailsViewModel> categoryDetailsViewModelProvider,
      Provider<CategoryDetailsRvController> categoryDetailsRvControllerProvider,
      Provider<BaseAnalytics> baseAnalyticsProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.categoryDetailsViewModelProvider = categoryDetailsViewModelProvider;
    this.categoryDetailsRvControllerProvider = categoryDetailsRvControllerProvider;
    this.baseAnalyticsProvider = baseAnalyticsProvider;
  }

  @Override
  public void injectMembers(CategoryDetailsFragment instance) {
    instance.screenAnalytics = screenAnalyticsProvider.get();
    // The provider for the view model is asked once per injection; the fragment keeps that one
    // instance.
    instance.viewModel = categoryDetailsViewModelProvider.get();
    instance.rvController = categoryDetailsRvControllerProvider.get();
    instance.analytics = baseAnalyticsProvider.get();
  }

  /**
   * Only the base analytics field has a standalone setter; the other three are set solely by
   * injectMembers.
   */
  public static void injectBaseAnalytics(CategoryDetailsFragment instance,
      BaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
