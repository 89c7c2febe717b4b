package com.veltaren.android.discover.browse;

import com.veltaren.android.core.recyclerview.RvFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Members injector for BrowseFragment. It holds one provider per injected member, and the
 * providers are kept in the constructor's parameter order.
 */
public final class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<BrowseViewModel> browseViewModelProvider;

  private final Provider<BrowseRvController> browseRvControllerProvider;

  private final Provider<ErrorListener> errorListenerProvider;

  public BrowseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<BrowseViewModel> browseViewModelProvider,
      Provider<BrowseRvController> browseRvControllerProvider,
      Provider<ErrorListener> errorListenerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.browseViewModelProvider = browseViewModelProvider;
    this.browseRvControllerProvider = browseRvControllerProvider;
    this.errorListenerProvider = errorListenerProvider;
  }

  @Override
  public void injectMembers(BrowseFragment instance) {
    instance.fragmentInjector = dispatchingAndroidInjectorProvider.get();
    instance.viewModel = browseViewModelProvider.get();
    RvFragment_MembersInjector.injectController(instance, browseRvControllerProvider);
    injectErrorListener(instance, errorListenerProvider.get());
  }

  /**
   * Writes the field directly, so loadListener must stay non-private and visible from this
   * package. No null check is done, so a null listener is stored as is.
   */
  public static void injectErrorListener(BrowseFragment instance, ErrorListener errorListener) {
    instance.loadListener = errorListener;
  }

}
