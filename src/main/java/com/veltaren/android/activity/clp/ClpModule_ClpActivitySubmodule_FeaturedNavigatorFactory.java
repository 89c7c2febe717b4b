package com.veltaren.android.activity.clp;

import com.veltaren.android.featured.FeaturedNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FeaturedNavigator from the current ClpActivity. The activity is taken from the provider
 * on every get(), so each call can return a new navigator.
 */
public final class ClpModule_ClpActivitySubmodule_FeaturedNavigatorFactory implements Factory<FeaturedNavigator> {
  private final Provider<ClpActivity> clpActivityProvider;

  public ClpModule_ClpActivitySubmodule_FeaturedNavigatorFactory(
      Provider<ClpActivity> clpActivityProvider) {
    this.clpActivityProvider = clpActivityProvider;
  }

  @Override
  public FeaturedNavigator get() {
    return getFeaturedNavigator();
  }

  /**
   * Looks up the activity only when a navigator is requested, not when this factory is
   * constructed.
   */
  public FeaturedNavigator getFeaturedNavigator() {
    return provideFeaturedNavigator(clpActivityProvider.get());
  }

  public static ClpModule_ClpActivitySubmodule_FeaturedNavigatorFactory create(
      Provider<ClpActivity> clpActivityProvider) {
    return new ClpModule_ClpActivitySubmodule_FeaturedNavigatorFactory(clpActivityProvider);
  }

  /**
   * The module method may return null (an activity without a featured navigator), and that null
   * is provided as is.
   */
  public static FeaturedNavigator provideFeaturedNavigator(ClpActivity clpActivity) {
    return ClpModule.ClpActivitySubmodule.provideFeaturedNavigator(clpActivity);
  }
}
