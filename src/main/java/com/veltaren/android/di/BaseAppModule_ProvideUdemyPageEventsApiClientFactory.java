package com.veltaren.android.di;

import com.veltaren.android.client.UdemyPageEventsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BaseAppModule.provideUdemyPageEventsApiClient() each time get() is called; the component caches it.
 */
public final class BaseAppModule_ProvideUdemyPageEventsApiClientFactory implements Factory<UdemyPageEventsAPI.UdemyPageEventsAPIClient> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideUdemyPageEventsApiClientFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public UdemyPageEventsAPI.UdemyPageEventsAPIClient get() {
    // A null from provideUdemyPageEventsApiClient() throws a NullPointerException with this
    // message here, so no class is injected with a null page-events client.
    return Preconditions.checkNotNull(module.provideUdemyPageEventsApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideUdemyPageEventsApiClientFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideUdemyPageEventsApiClientFactory(module);
  }
}
