package com.veltaren.android.di;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.interfaces.DiscoveryConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DiscoveryConfiguration from the UdemyAPI20Client, which is resolved only on get().
 */
public final class ConfigurationModule_ProvideDiscoveryConfigurationFactory implements Factory<DiscoveryConfiguration> {
  private final ConfigurationModule module;

  private final Provider<UdemyAPI20.UdemyAPI20Client> api20ClientProvider;

  public ConfigurationModule_ProvideDiscoveryConfigurationFactory(ConfigurationModule module,
      Provider<UdemyAPI20.UdemyAPI20Client> api20ClientProvider) {
    this.module = module;
    this.api20ClientProvider = api20ClientProvider;
  }

  @Override
  public DiscoveryConfiguration get() {
    return provideInstance(module, api20ClientProvider);
  }

  public static DiscoveryConfiguration provideInstance(ConfigurationModule module,
      Provider<UdemyAPI20.UdemyAPI20Client> api20ClientProvider) {
    // The client is resolved anew on every call before the module builds the configuration.
    return proxyProvideDiscoveryConfiguration(module, api20ClientProvider.get());
  }

  public static ConfigurationModule_ProvideDiscoveryConfigurationFactory create(
      ConfigurationModule module, Provider<UdemyAPI20.UdemyAPI20Client> api20ClientProvider) {
    return new ConfigurationModule_ProvideDiscoveryConfigurationFactory(module, api20ClientProvider);
  }

  public static DiscoveryConfiguration proxyProvideDiscoveryConfiguration(ConfigurationModule instance,
      UdemyAPI20.UdemyAPI20Client api20Client) {
    // A null configuration fails here rather than reaching injection sites such as the categories
    // data manager.
    return Preconditions.checkNotNull(instance.provideDiscoveryConfiguration(api20Client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
