package com.veltaren.android.di;

import com.veltaren.android.UdemyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out AppModule.provideUdemyApplication() each time get() is called; the component caches it.
 */
public final class AppModule_ProvideUdemyApplicationFactory implements Factory<UdemyApplication> {
  private final AppModule module;

  public AppModule_ProvideUdemyApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UdemyApplication get() {
    // A null from provideUdemyApplication() fails here with a NullPointerException carrying this
    // message, instead of being injected and failing at its first use.
    return Preconditions.checkNotNull(module.provideUdemyApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideUdemyApplicationFactory create(AppModule module) {
    return new AppModule_ProvideUdemyApplicationFactory(module);
  }
}
