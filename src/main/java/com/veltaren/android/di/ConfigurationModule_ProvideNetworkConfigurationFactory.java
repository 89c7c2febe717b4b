package com.veltaren.android.di;

import com.veltaren.android.interfaces.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the module's NetworkConfiguration, which the CLP data manager factory depends on; get()
 * calls the module every time.
 */
public final class ConfigurationModule_ProvideNetworkConfigurationFactory implements Factory<NetworkConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideNetworkConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public NetworkConfiguration get() {
    return provideInstance(module);
  }

  public static NetworkConfiguration provideInstance(ConfigurationModule module) {
    return proxyProvideNetworkConfiguration(module);
  }

  public static ConfigurationModule_ProvideNetworkConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvideNetworkConfigurationFactory(module);
  }

  public static NetworkConfiguration proxyProvideNetworkConfiguration(ConfigurationModule instance) {
    // A null from provideNetworkConfiguration throws here rather than being injected.
    return Preconditions.checkNotNull(instance.provideNetworkConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
