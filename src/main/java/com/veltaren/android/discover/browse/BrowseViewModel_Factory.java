package com.veltaren.android.discover.browse;

import android.content.Context;

import com.veltaren.android.datadog.PricingDatadogLogger;
import com.veltaren.android.discover.browse.data.BrowseDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for BrowseViewModel, built from a Context, a BrowseDataManager and a
 * PricingDatadogLogger.
 */
public final class BrowseViewModel_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<BrowseDataManager> managerProvider;

  private final Provider<PricingDatadogLogger> loggerProvider;

  public BrowseViewModel_Factory(Provider<Context> contextProvider,
      Provider<BrowseDataManager> managerProvider, Provider<PricingDatadogLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    // Returns a new view model on every call, since this class holds no cached instance.
    return newBrowseViewModel();
  }

  public BrowseViewModel newBrowseViewModel() {
    return newBrowseViewModel(contextProvider.get(), managerProvider.get(), loggerProvider.get());
  }

  public static BrowseViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BrowseDataManager> managerProvider, Provider<PricingDatadogLogger> loggerProvider) {
    return new BrowseViewModel_Factory(contextProvider, managerProvider, loggerProvider);
  }

  /**
   * The argument order must match the BrowseViewModel constructor. Changing one without the other
   * would break compilation.
   */
  public static BrowseViewModel newBrowseViewModel(Context context, BrowseDataManager manager,
      PricingDatadogLogger logger) {
    return new BrowseViewModel(context, manager, logger);
  }
}
