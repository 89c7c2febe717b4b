package com.veltaren.android.instructor.account;

import com.veltaren.android.core.usecase.CachingStrategy;
import com.veltaren.android.core.usecase.UntilEvictedCachingStrategy;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * Dagger factory for the push notification cache strategy.
 */
public final class InstructorSettingsModule_PushNotificationsCacheFactory implements Factory<CachingStrategy> {
  public final InstructorSettingsModule module;

  public InstructorSettingsModule_PushNotificationsCacheFactory(InstructorSettingsModule module) {
    this.module = module;
  }

  public static CachingStrategy provideCache(InstructorSettingsModule module) {
    // The module must be non-null even though it is not otherwise used; a null module throws
    // NullPointerException here.
    Objects.requireNonNull(module);
    // A new strategy is created on every call, so callers never share one instance through this
    // method.
    return new UntilEvictedCachingStrategy();
  }

  @Override
  public CachingStrategy get() {
    return provideCache(module);
  }
}
