package com.veltaren.android.di;

import com.veltaren.android.helper.ConfigurationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BaseAppModule.provideConfigurationHelper() each time get() is called; the component caches it.
 */
public final class BaseAppModule_ProvideConfigurationHelperFactory implements Factory<ConfigurationHelper> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideConfigurationHelperFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationHelper get() {
    // A null from provideConfigurationHelper() fails here with a NullPointerException carrying
    // this message, so no injected field ever holds a null helper.
    return Preconditions.checkNotNull(module.provideConfigurationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideConfigurationHelperFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideConfigurationHelperFactory(module);
  }
}
