package com.veltaren.android.di;

import com.veltaren.android.util.MetricsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseAppModule_ProvideMetricsHelperFactory implements Factory<MetricsHelper> {
  @Override
  public MetricsHelper get() {
    return provideMetricsHelper();
  }

  public static BaseAppModule_ProvideMetricsHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetricsHelper provideMetricsHelper() {
    // A null from BaseAppModule.provideMetricsHelper becomes a NullPointerException here, citing
    // the non-@Nullable @Provides rule.
    return Preconditions.checkNotNull(BaseAppModule.provideMetricsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  static final class InstanceHolder {
    private static final BaseAppModule_ProvideMetricsHelperFactory INSTANCE = new BaseAppModule_ProvideMetricsHelperFactory();

    private InstanceHolder() {}
  }
}
