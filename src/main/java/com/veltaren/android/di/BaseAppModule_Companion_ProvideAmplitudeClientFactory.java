package com.veltaren.android.di;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds the BaseAppModule.Companion it was given and calls provideAmplitudeClient on it on each
 * get(); no client is kept here.
 */
public final class BaseAppModule_Companion_ProvideAmplitudeClientFactory implements Factory<AmplitudeClient> {
  private final BaseAppModule.Companion module;

  public BaseAppModule_Companion_ProvideAmplitudeClientFactory(BaseAppModule.Companion module) {
    this.module = module;
  }

  @Override
  public AmplitudeClient get() {
    return provideAmplitudeClient(module);
  }

  public static BaseAppModule_Companion_ProvideAmplitudeClientFactory create(
      BaseAppModule.Companion module) {
    return new BaseAppModule_Companion_ProvideAmplitudeClientFactory(module);
  }

  public static AmplitudeClient provideAmplitudeClient(BaseAppModule.Companion instance) {
    return Preconditions.checkNotNull(instance.provideAmplitudeClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
