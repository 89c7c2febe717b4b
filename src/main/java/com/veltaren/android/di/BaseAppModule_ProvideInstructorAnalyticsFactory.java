package com.veltaren.android.di;

import com.veltaren.android.analytics.InstructorAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BaseAppModule.provideInstructorAnalytics() each time get() is called; the component caches it.
 */
public final class BaseAppModule_ProvideInstructorAnalyticsFactory implements Factory<InstructorAnalytics> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideInstructorAnalyticsFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public InstructorAnalytics get() {
    // A null from provideInstructorAnalytics() fails here with a NullPointerException carrying
    // this message, so no injected field is left holding null.
    return Preconditions.checkNotNull(module.provideInstructorAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideInstructorAnalyticsFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideInstructorAnalyticsFactory(module);
  }
}
