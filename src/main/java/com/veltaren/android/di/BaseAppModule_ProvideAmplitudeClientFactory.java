package com.veltaren.android.di;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseAppModule_ProvideAmplitudeClientFactory implements Factory<AmplitudeClient> {
  @Override
  public AmplitudeClient get() {
    return provideAmplitudeClient();
  }

  /**
   * BaseAppModule.provideAmplitudeClient is static, so no module instance is needed and one
   * factory instance is shared.
   */
  public static BaseAppModule_ProvideAmplitudeClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmplitudeClient provideAmplitudeClient() {
    // Each get() calls the module again; whether that yields the same client is up to
    // BaseAppModule.
    return Preconditions.checkNotNull(BaseAppModule.provideAmplitudeClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  static final class InstanceHolder {
    private static final BaseAppModule_ProvideAmplitudeClientFactory INSTANCE = new BaseAppModule_ProvideAmplitudeClientFactory();

    private InstanceHolder() {}
  }
}
