package com.veltaren.android.discover.browse;

import android.content.Context;

import com.veltaren.android.discover.DiscoveryCategoriesRvComponent;
import com.veltaren.android.discover.DiscoveryCoursesRvComponent;
import com.veltaren.android.featured.CourseCategoryNavigator;
import com.veltaren.android.search.SearchResultsRvComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for BrowseRvController. It holds six providers, which must match the controller
 * constructor's argument order.
 */
public final class BrowseRvController_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<DiscoveryCoursesRvComponent> coursesComponentProvider;

  private final Provider<DiscoveryCategoriesRvComponent> categoriesComponentProvider;

  private final Provider<SearchResultsRvComponent> searchComponentProvider;

  private final Provider<InstructorProfileClickListener> listenerProvider;

  private final Provider<CourseCategoryNavigator> navigatorProvider;

  public BrowseRvController_Factory(Provider<Context> contextProvider,
      Provider<DiscoveryCoursesRvComponent> coursesComponentProvider,
      Provider<DiscoveryCategoriesRvComponent> categoriesComponentProvider,
      Provider<SearchResultsRvComponent> searchComponentProvider,
      Provider<InstructorProfileClickListener> listenerProvider,
      Provider<CourseCategoryNavigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.coursesComponentProvider = coursesComponentProvider;
    this.categoriesComponentProvider = categoriesComponentProvider;
    this.searchComponentProvider = searchComponentProvider;
    this.listenerProvider = listenerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Object get() {
    // This class does not cache; get() builds a new controller each time. Any scoping must be
    // applied by whoever wraps this factory.
    return newBrowseRvController();
  }

  public BrowseRvController newBrowseRvController() {
    // Dependencies are resolved in the order they are declared here. If a provider throws,
    // construction stops before any later provider runs.
    return newBrowseRvController(
        contextProvider.get(),
        coursesComponentProvider.get(),
        categoriesComponentProvider.get(),
        searchComponentProvider.get(),
        listenerProvider.get(),
        navigatorProvider.get());
  }

  public static BrowseRvController_Factory create(Provider<Context> contextProvider,
      Provider<DiscoveryCoursesRvComponent> coursesComponentProvider,
      Provider<DiscoveryCategoriesRvComponent> categoriesComponentProvider,
      Provider<SearchResultsRvComponent> searchComponentProvider,
      Provider<InstructorProfileClickListener> listenerProvider,
      Provider<CourseCategoryNavigator> navigatorProvider) {
    return new BrowseRvController_Factory(contextProvider, coursesComponentProvider, categoriesComponentProvider, searchComponentProvider, listenerProvider, navigatorProvider);
  }

  /**
   * Builds the controller directly from already-resolved dependencies. Reordering these parameters
   * would also require changing the BrowseRvController constructor.
   */
  public static BrowseRvController newBrowseRvController(Context context,
      DiscoveryCoursesRvComponent coursesComponent,
      DiscoveryCategoriesRvComponent categoriesComponent,
      SearchResultsRvComponent searchComponent, InstructorProfileClickListener listener,
      CourseCategoryNavigator navigator) {
    return new BrowseRvController(context, coursesComponent, categoriesComponent, searchComponent, listener, navigator);
  }
}
