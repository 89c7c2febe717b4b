package com.veltaren.android.di;

import com.veltaren.android.util.VisitSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the static AppModule.provideVisitSystem; no module instance is held, so
 * one shared instance serves every caller.
 */
public final class AppModule_ProvideVisitSystemFactory implements Factory<VisitSystem> {
  private static final AppModule_ProvideVisitSystemFactory INSTANCE = new AppModule_ProvideVisitSystemFactory();

  @Override
  public VisitSystem get() {
    return provideInstance();
  }

  public static VisitSystem provideInstance() {
    return proxyProvideVisitSystem();
  }

  public static AppModule_ProvideVisitSystemFactory create() {
    return INSTANCE;
  }

  public static VisitSystem proxyProvideVisitSystem() {
    // A null from the provider method fails here with a NullPointerException instead of reaching
    // injection sites.
    return Preconditions.checkNotNull(AppModule.provideVisitSystem(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
