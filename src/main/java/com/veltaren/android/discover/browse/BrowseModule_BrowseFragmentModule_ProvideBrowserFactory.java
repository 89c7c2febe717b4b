package com.veltaren.android.discover.browse;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.discover.browse.data.BrowseCriteria;
import com.veltaren.android.discover.browse.data.DiscoveryBrowser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DiscoveryBrowser. It combines an API client with the BrowseCriteria that is bound
 * from the fragment.
 */
public final class BrowseModule_BrowseFragmentModule_ProvideBrowserFactory implements Factory {
  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  private final Provider<BrowseCriteria> criteriaProvider;

  public BrowseModule_BrowseFragmentModule_ProvideBrowserFactory(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider, Provider<BrowseCriteria> criteriaProvider) {
    this.clientProvider = clientProvider;
    this.criteriaProvider = criteriaProvider;
  }

  @Override
  public Object get() {
    return provideBrowser();
  }

  public DiscoveryBrowser provideBrowser() {
    // The client is resolved before the criteria. Both providers are consulted on every call, so
    // no instance is kept between calls.
    return provideBrowser(clientProvider.get(), criteriaProvider.get());
  }

  public static BrowseModule_BrowseFragmentModule_ProvideBrowserFactory create(
      Provider<UdemyAPI20.UdemyAPI20Client> clientProvider, Provider<BrowseCriteria> criteriaProvider) {
    return new BrowseModule_BrowseFragmentModule_ProvideBrowserFactory(clientProvider, criteriaProvider);
  }

  /**
   * The static form lets generated component code call it without a factory instance. Null from
   * the module method triggers a NullPointerException.
   */
  public static DiscoveryBrowser provideBrowser(UdemyAPI20.UdemyAPI20Client client, BrowseCriteria criteria) {
    return Preconditions.checkNotNull(BrowseModule.BrowseFragmentModule.provideDiscoveryBrowser(client, criteria), "Cannot return null from a non-@Nullable @Provides method");
  }
}
