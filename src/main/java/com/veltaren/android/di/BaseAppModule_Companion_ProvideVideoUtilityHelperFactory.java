package com.veltaren.android.di;

import com.veltaren.android.helper.SubtitlesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseAppModule_Companion_ProvideVideoUtilityHelperFactory implements Factory<SubtitlesHelper> {
  /**
   * Needs a Companion instance, so create() builds a new factory each time instead of sharing one.
   */
  private final BaseAppModule.Companion module;

  public BaseAppModule_Companion_ProvideVideoUtilityHelperFactory(BaseAppModule.Companion module) {
    this.module = module;
  }

  @Override
  public SubtitlesHelper get() {
    return provideVideoUtilityHelper(module);
  }

  public static BaseAppModule_Companion_ProvideVideoUtilityHelperFactory create(
      BaseAppModule.Companion module) {
    return new BaseAppModule_Companion_ProvideVideoUtilityHelperFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the Companion returns null, so a null
   * SubtitlesHelper never reaches an injection site.
   */
  public static SubtitlesHelper provideVideoUtilityHelper(BaseAppModule.Companion instance) {
    return Preconditions.checkNotNull(instance.provideVideoUtilityHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
