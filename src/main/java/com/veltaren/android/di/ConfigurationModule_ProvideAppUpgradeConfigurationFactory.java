package com.veltaren.android.di;

import com.veltaren.android.interfaces.AppUpgradeConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the module's AppUpgradeConfiguration; it has no dependencies, so each get() is a direct
 * call on the held module.
 */
public final class ConfigurationModule_ProvideAppUpgradeConfigurationFactory implements Factory<AppUpgradeConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideAppUpgradeConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppUpgradeConfiguration get() {
    return provideInstance(module);
  }

  public static AppUpgradeConfiguration provideInstance(ConfigurationModule module) {
    return proxyProvideAppUpgradeConfiguration(module);
  }

  public static ConfigurationModule_ProvideAppUpgradeConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvideAppUpgradeConfigurationFactory(module);
  }

  public static AppUpgradeConfiguration proxyProvideAppUpgradeConfiguration(
      ConfigurationModule instance) {
    // A null configuration throws here with the non-nullable message instead of being injected.
    return Preconditions.checkNotNull(instance.provideAppUpgradeConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
