package com.veltaren.android.di;

import com.veltaren.android.interfaces.LaunchParametersConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the module's LaunchParametersConfiguration; it has no dependencies, and the held module
 * is called on every get().
 */
public final class ConfigurationModule_ProvideLaunchParameterConfigurationFactory implements Factory<LaunchParametersConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideLaunchParameterConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public LaunchParametersConfiguration get() {
    return provideInstance(module);
  }

  public static LaunchParametersConfiguration provideInstance(ConfigurationModule module) {
    return proxyProvideLaunchParameterConfiguration(module);
  }

  public static ConfigurationModule_ProvideLaunchParameterConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvideLaunchParameterConfigurationFactory(module);
  }

  public static LaunchParametersConfiguration proxyProvideLaunchParameterConfiguration(
      ConfigurationModule instance) {
    // The binding name says LaunchParameter but the type is LaunchParametersConfiguration; a null
    // result throws here.
    return Preconditions.checkNotNull(instance.provideLaunchParameterConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
