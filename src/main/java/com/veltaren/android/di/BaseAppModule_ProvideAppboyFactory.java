package com.veltaren.android.di;

import android.content.Context;

import com.appboy.Appboy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAppModule_ProvideAppboyFactory implements Factory<Appboy> {
  private final Provider<Context> contextProvider;

  public BaseAppModule_ProvideAppboyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Appboy get() {
    // The Context is fetched from its provider on every get(), not captured once, so each call
    // uses whatever that provider returns then.
    return provideAppboy(contextProvider.get());
  }

  public static BaseAppModule_ProvideAppboyFactory create(Provider<Context> contextProvider) {
    return new BaseAppModule_ProvideAppboyFactory(contextProvider);
  }

  public static Appboy provideAppboy(Context context) {
    return Preconditions.checkNotNull(BaseAppModule.provideAppboy(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
