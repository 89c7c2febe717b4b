package com.veltaren.android.di;

import com.veltaren.android.client.UdemyAPI20;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BaseAppModule.provideUdemyApi20Client() each time get() is called; the component caches it.
 */
public final class BaseAppModule_ProvideUdemyApi20ClientFactory implements Factory<UdemyAPI20.UdemyAPI20Client> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideUdemyApi20ClientFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public UdemyAPI20.UdemyAPI20Client get() {
    // A null from provideUdemyApi20Client() fails here with a NullPointerException carrying this
    // message, rather than at the first request made through it.
    return Preconditions.checkNotNull(module.provideUdemyApi20Client(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideUdemyApi20ClientFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideUdemyApi20ClientFactory(module);
  }
}
