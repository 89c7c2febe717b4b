package com.veltaren.android.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseAppModule_ProvideAppboyActivityLifecycleCallbackFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  @Override
  public Application.ActivityLifecycleCallbacks get() {
    return provideAppboyActivityLifecycleCallback();
  }

  public static BaseAppModule_ProvideAppboyActivityLifecycleCallbackFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails fast with NullPointerException if BaseAppModule returns null, rather than handing a null
   * callbacks object to its consumer.
   */
  public static Application.ActivityLifecycleCallbacks provideAppboyActivityLifecycleCallback() {
    return Preconditions.checkNotNull(BaseAppModule.provideAppboyActivityLifecycleCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  static final class InstanceHolder {
    /**
     * Created lazily on the first create(); class initialization guarantees a single instance even
     * with concurrent callers.
     */
    private static final BaseAppModule_ProvideAppboyActivityLifecycleCallbackFactory INSTANCE = new BaseAppModule_ProvideAppboyActivityLifecycleCallbackFactory();

    private InstanceHolder() {}
  }
}
