package com.veltaren.android.di;

import com.veltaren.android.analytics.LectureAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BaseAppModule.provideLectureAnalytics() each time get() is called; the component caches it.
 */
public final class BaseAppModule_ProvideLectureAnalyticsFactory implements Factory<LectureAnalytics> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideLectureAnalyticsFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public LectureAnalytics get() {
    // A null from provideLectureAnalytics() throws a NullPointerException with this message at the
    // provider, rather than at the first lecture event sent.
    return Preconditions.checkNotNull(module.provideLectureAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideLectureAnalyticsFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideLectureAnalyticsFactory(module);
  }
}
