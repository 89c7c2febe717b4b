package com.veltaren.android.di;

import com.veltaren.android.helper.SubtitlesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds SubtitlesHelper through BaseAppModule's static provideVideoUtilityHelper; the Companion
 * variant does the same through a module instance.
 */
public final class BaseAppModule_ProvideVideoUtilityHelperFactory implements Factory<SubtitlesHelper> {
  @Override
  public SubtitlesHelper get() {
    return provideVideoUtilityHelper();
  }

  public static BaseAppModule_ProvideVideoUtilityHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubtitlesHelper provideVideoUtilityHelper() {
    return Preconditions.checkNotNull(BaseAppModule.provideVideoUtilityHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  static final class InstanceHolder {
    private static final BaseAppModule_ProvideVideoUtilityHelperFactory INSTANCE = new BaseAppModule_ProvideVideoUtilityHelperFactory();

    private InstanceHolder() {}
  }
}
