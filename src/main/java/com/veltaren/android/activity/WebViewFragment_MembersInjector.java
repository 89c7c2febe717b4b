package com.veltaren.android.activity;

import com.veltaren.android.core.fragment.AbstractInjectedFragment_MembersInjector;
import com.veltaren.android.interfaces.NetworkConfiguration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the inherited dispatching injector through its base class's injector, then the network
 * configuration.
 */
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Parameter order is positional: the dispatcher first, then the network configuration.
   */
  public WebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    AbstractInjectedFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    // Each injection calls get() again, so the lifetime of the shared instance depends on how the
    // provider is scoped.
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
  }

  /**
   * Static, for direct assignment of this field. Any value, including null, is stored as given.
   */
  public static void injectNetworkConfiguration(WebViewFragment instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }
}
