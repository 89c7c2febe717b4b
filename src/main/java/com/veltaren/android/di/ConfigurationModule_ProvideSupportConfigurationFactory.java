package com.veltaren.android.di;

import com.veltaren.android.interfaces.AccountConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds provideSupportConfiguration to the AccountConfiguration type, which the Zendesk helper
 * factory consumes.
 */
public final class ConfigurationModule_ProvideSupportConfigurationFactory implements Factory<AccountConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideSupportConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AccountConfiguration get() {
    return provideInstance(module);
  }

  public static AccountConfiguration provideInstance(ConfigurationModule module) {
    return proxyProvideSupportConfiguration(module);
  }

  public static ConfigurationModule_ProvideSupportConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvideSupportConfigurationFactory(module);
  }

  public static AccountConfiguration proxyProvideSupportConfiguration(ConfigurationModule instance) {
    // A null from provideSupportConfiguration fails here with the non-nullable message.
    return Preconditions.checkNotNull(instance.provideSupportConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
