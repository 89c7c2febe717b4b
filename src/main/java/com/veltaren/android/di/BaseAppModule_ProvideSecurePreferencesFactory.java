package com.veltaren.android.di;

import com.veltaren.android.util.SecurePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseAppModule_ProvideSecurePreferencesFactory implements Factory<SecurePreferences> {
  @Override
  public SecurePreferences get() {
    return provideSecurePreferences();
  }

  /**
   * Returns the same factory every time; the factory has no fields, so sharing it has no effect on
   * what get() returns.
   */
  public static BaseAppModule_ProvideSecurePreferencesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecurePreferences provideSecurePreferences() {
    return Preconditions.checkNotNull(BaseAppModule.provideSecurePreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  static final class InstanceHolder {
    private static final BaseAppModule_ProvideSecurePreferencesFactory INSTANCE = new BaseAppModule_ProvideSecurePreferencesFactory();

    private InstanceHolder() {}
  }
}
