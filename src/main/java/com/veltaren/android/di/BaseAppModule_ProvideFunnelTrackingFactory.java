package com.veltaren.android.di;

import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseAppModule_ProvideFunnelTrackingFactory implements Factory<FunnelTrackingHelper> {
  @Override
  public FunnelTrackingHelper get() {
    return provideFunnelTracking();
  }

  public static BaseAppModule_ProvideFunnelTrackingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so the value can be obtained without a Factory; it still turns a null result into a
   * NullPointerException.
   */
  public static FunnelTrackingHelper provideFunnelTracking() {
    return Preconditions.checkNotNull(BaseAppModule.provideFunnelTracking(), "Cannot return null from a non-@Nullable @Provides method");
  }

  static final class InstanceHolder {
    private static final BaseAppModule_ProvideFunnelTrackingFactory INSTANCE = new BaseAppModule_ProvideFunnelTrackingFactory();

    private InstanceHolder() {}
  }
}
