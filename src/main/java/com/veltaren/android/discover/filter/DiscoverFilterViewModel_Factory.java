package com.veltaren.android.discover.filter;

import android.content.Context;

import com.veltaren.android.core.util.AppFlavor;
import com.veltaren.android.interfaces.FilterUpdateListener;
import com.veltaren.android.navigation.AppNavigator;
import com.veltaren.android.search.SearchDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DiscoverFilterViewModel; each get() builds a fresh instance, pulling every
 * provider once per call.
 */
public final class DiscoverFilterViewModel_Factory implements Factory {
  public final Provider<Context> context;

  public final Provider<DiscoverFilterOptions> options;

  public final Provider<SearchDataManager> searchDataManager;

  public final Provider<FilterUpdateListener> filterUpdateListener;

  public final Provider<AppFlavor> appFlavor;

  public final Provider<AppNavigator> appNavigator;

  public DiscoverFilterViewModel_Factory(Provider<Context> context,
      Provider<DiscoverFilterOptions> options, Provider<SearchDataManager> searchDataManager,
      Provider<FilterUpdateListener> filterUpdateListener, Provider<AppFlavor> appFlavor,
      Provider<AppNavigator> appNavigator) {
    this.context = context;
    this.options = options;
    this.searchDataManager = searchDataManager;
    this.filterUpdateListener = filterUpdateListener;
    this.appFlavor = appFlavor;
    this.appNavigator = appNavigator;
  }

  @Override
  public final Object get() {
    DiscoverFilterViewModel instance = newInstance(context.get(), options.get(), searchDataManager.get(), filterUpdateListener.get(), appFlavor.get());
    // The navigator is not a constructor argument, so it is set after construction; code in the
    // constructor cannot see it yet.
    instance.navigator = appNavigator.get();
    return instance;
  }

  /**
   * Builds the view model without the navigator field, so callers using this directly must set
   * navigator themselves.
   */
  public static DiscoverFilterViewModel newInstance(Context context, DiscoverFilterOptions options,
      SearchDataManager searchDataManager, FilterUpdateListener filterUpdateListener,
      AppFlavor appFlavor) {
    return new DiscoverFilterViewModel(context, options, searchDataManager, filterUpdateListener, appFlavor);
  }
}
