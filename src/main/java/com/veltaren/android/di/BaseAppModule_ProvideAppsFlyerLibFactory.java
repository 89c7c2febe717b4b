package com.veltaren.android.di;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls into the held module, so no AppsFlyerLib instance is cached by this factory;
 * any scoping lives elsewhere.
 */
public final class BaseAppModule_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideAppsFlyerLibFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    return provideInstance(module);
  }

  public static AppsFlyerLib provideInstance(BaseAppModule module) {
    return proxyProvideAppsFlyerLib(module);
  }

  public static BaseAppModule_ProvideAppsFlyerLibFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideAppsFlyerLibFactory(module);
  }

  public static AppsFlyerLib proxyProvideAppsFlyerLib(BaseAppModule instance) {
    // A null result from provideAppsFlyerLib throws here rather than being injected.
    return Preconditions.checkNotNull(instance.provideAppsFlyerLib(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
