package com.veltaren.android.activity.clp;

import com.veltaren.android.featured.FeaturedNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
   * The module method must not return null. A null result fails right here with the message shown,
   * rather than later wherever the navigator is used.
   */
  public static FeaturedNavigator provideFeaturedNavigator(ClpActivity clpActivity) {
    return Preconditions.checkNotNull(ClpModule.ClpActivitySubmodule.provideFeaturedNavigator(clpActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
