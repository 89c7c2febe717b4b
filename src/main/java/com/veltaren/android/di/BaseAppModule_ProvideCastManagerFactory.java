package com.veltaren.android.di;

import com.veltaren.android.cast.CastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls provideCastManager on the held module; this factory caches nothing.
 */
public final class BaseAppModule_ProvideCastManagerFactory implements Factory<CastManager> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideCastManagerFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public CastManager get() {
    return provideInstance(module);
  }

  public static CastManager provideInstance(BaseAppModule module) {
    return proxyProvideCastManager(module);
  }

  public static BaseAppModule_ProvideCastManagerFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideCastManagerFactory(module);
  }

  public static CastManager proxyProvideCastManager(BaseAppModule instance) {
    // A null from provideCastManager fails here rather than reaching callers.
    return Preconditions.checkNotNull(instance.provideCastManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
