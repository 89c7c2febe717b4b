package com.veltaren.android.di;

import com.veltaren.android.helper.FilterHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule.provideFilterHelper() each time get() is called; the component caches it.
 */
public final class AppModule_ProvideFilterHelperFactory implements Factory<FilterHelper> {
  private final AppModule module;

  public AppModule_ProvideFilterHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FilterHelper get() {
    // checkNotNull turns a null from provideFilterHelper() into an immediate NullPointerException
    // carrying this message, so a null helper never reaches an injected field.
    return Preconditions.checkNotNull(module.provideFilterHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideFilterHelperFactory create(AppModule module) {
    return new AppModule_ProvideFilterHelperFactory(module);
  }
}
