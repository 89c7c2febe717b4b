package com.veltaren.android.di;

import com.veltaren.android.helper.PlayerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BaseAppModule.providePlayerHelper() each time get() is called; the component caches it.
 */
public final class BaseAppModule_ProvidePlayerHelperFactory implements Factory<PlayerHelper> {
  private final BaseAppModule module;

  public BaseAppModule_ProvidePlayerHelperFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public PlayerHelper get() {
    // A null from providePlayerHelper() throws a NullPointerException with this message at once,
    // so the player helper is never injected as null.
    return Preconditions.checkNotNull(module.providePlayerHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvidePlayerHelperFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvidePlayerHelperFactory(module);
  }
}
