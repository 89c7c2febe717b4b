package com.veltaren.android.discover.browse.data;

import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.UserModel;
import com.veltaren.android.pricing.PricingDataManager;
import com.veltaren.android.search.SearchDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for BrowseDataManager. It resolves five collaborators, including the DiscoveryBrowser
 * that is bound from the fragment criteria.
 */
public final class BrowseDataManager_Factory implements Factory {
  private final Provider<DiscoveryBrowser> browserProvider;

  private final Provider<SearchDataManager> searchManagerProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<UserModel> instructorModelProvider;

  private final Provider<PricingDataManager> pricingManagerProvider;

  public BrowseDataManager_Factory(Provider<DiscoveryBrowser> browserProvider,
      Provider<SearchDataManager> searchManagerProvider, Provider<CourseModel> courseModelProvider,
      Provider<UserModel> instructorModelProvider,
      Provider<PricingDataManager> pricingManagerProvider) {
    this.browserProvider = browserProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.courseModelProvider = courseModelProvider;
    this.instructorModelProvider = instructorModelProvider;
    this.pricingManagerProvider = pricingManagerProvider;
  }

  @Override
  public Object get() {
    // Not scoped here, so each call creates a separate manager.
    return newBrowseDataManager();
  }

  public BrowseDataManager newBrowseDataManager() {
    // Providers are called in declaration order. Resolving browserProvider first pulls in the
    // BrowseCriteria chain before anything else.
    return newBrowseDataManager(
        browserProvider.get(),
        searchManagerProvider.get(),
        courseModelProvider.get(),
        instructorModelProvider.get(),
        pricingManagerProvider.get());
  }

  public static BrowseDataManager_Factory create(Provider<DiscoveryBrowser> browserProvider,
      Provider<SearchDataManager> searchManagerProvider,
      Provider<CourseModel> courseModelProvider, Provider<UserModel> instructorModelProvider,
      Provider<PricingDataManager> pricingManagerProvider) {
    return new BrowseDataManager_Factory(browserProvider, searchManagerProvider, courseModelProvider, instructorModelProvider, pricingManagerProvider);
  }

  /**
   * The constructor parameters must stay in this order: browser, search manager, course model,
   * instructor model, pricing manager.
   */
  public static BrowseDataManager newBrowseDataManager(DiscoveryBrowser browser,
      SearchDataManager searchManager, CourseModel courseModel,
      UserModel instructorModel, PricingDataManager pricingManager) {
    return new BrowseDataManager(browser, searchManager, courseModel, instructorModel, pricingManager);
  }
}
