package com.veltaren.android.di;

import com.veltaren.android.interfaces.CourseTakingConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the module's CourseTakingConfiguration; it has no dependencies, and get() calls the held
 * module each time with no caching.
 */
public final class ConfigurationModule_ProvideCourseTakingConfigurationFactory implements Factory<CourseTakingConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideCourseTakingConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public CourseTakingConfiguration get() {
    return provideInstance(module);
  }

  public static CourseTakingConfiguration provideInstance(ConfigurationModule module) {
    return proxyProvideCourseTakingConfiguration(module);
  }

  public static ConfigurationModule_ProvideCourseTakingConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvideCourseTakingConfigurationFactory(module);
  }

  public static CourseTakingConfiguration proxyProvideCourseTakingConfiguration(
      ConfigurationModule instance) {
    // A null from provideCourseTakingConfiguration throws here rather than being injected.
    return Preconditions.checkNotNull(instance.provideCourseTakingConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
