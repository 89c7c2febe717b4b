package com.veltaren.android.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike the field-less factories, this one depends on a Context provider, so create() builds a
 * new factory each time rather than sharing one.
 */
public final class BaseAppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public BaseAppModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static BaseAppModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new BaseAppModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNull(BaseAppModule.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
