package com.veltaren.android.di;

import com.veltaren.android.helper.MediaNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BaseAppModule.provideNotificationHelper() each time get() is called; the component caches it.
 */
public final class BaseAppModule_ProvideNotificationHelperFactory implements Factory<MediaNotificationHelper> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideNotificationHelperFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public MediaNotificationHelper get() {
    // checkNotNull makes a null from provideNotificationHelper() throw a NullPointerException with
    // this message here, instead of when the first notification is shown.
    return Preconditions.checkNotNull(module.provideNotificationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideNotificationHelperFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideNotificationHelperFactory(module);
  }
}
