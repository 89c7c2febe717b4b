package com.veltaren.android.subview.mainnav;

import com.veltaren.android.client.CategoriesDataManager;
import com.veltaren.android.search.SearchTabRvController;
import com.veltaren.android.viewmodel.SearchTabViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets only the categoriesDataManager field; the other providers are held but no inject method is
 * shown for them.
 */
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<SearchTabViewModel> viewModelProvider;

  private final Provider<SearchTabRvController> rvControllerProvider;

  private final Provider<CategoriesDataManager> categoriesManagerProvider;

  public SearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SearchTabViewModel> viewModelProvider,
      Provider<SearchTabRvController> rvControllerProvider,
      Provider<CategoriesDataManager> categoriesManagerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.rvControllerProvider = rvControllerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectCategoriesDataManager(instance, categoriesManagerProvider.get());
  }

  public static void injectCategoriesDataManager(SearchFragment instance,
      CategoriesDataManager categoriesDataManager) {
    // Assigns directly; a null argument leaves the fragment holding null.
    instance.categoriesDataManager = categoriesDataManager;
  }
}
