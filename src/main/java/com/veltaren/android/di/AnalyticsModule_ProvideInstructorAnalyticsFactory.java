package com.veltaren.android.di;

import com.veltaren.android.analytics.InstructorAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for InstructorAnalytics; each get() calls the module method again, and caching
 * depends on the component.
 */
public final class AnalyticsModule_ProvideInstructorAnalyticsFactory implements Factory<InstructorAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideInstructorAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public InstructorAnalytics get() {
    return provideInstance(module);
  }

  public static InstructorAnalytics provideInstance(AnalyticsModule module) {
    return proxyProvideInstructorAnalytics(module);
  }

  public static AnalyticsModule_ProvideInstructorAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideInstructorAnalyticsFactory(module);
  }

  public static InstructorAnalytics proxyProvideInstructorAnalytics(AnalyticsModule instance) {
    // Throws with this message if the module returns null, because the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideInstructorAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
