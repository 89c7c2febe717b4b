package com.veltaren.android.di;

import dagger.android.AndroidInjector;

public abstract class BroadcastTakeoverActivityModule_Activity {
  private BroadcastTakeoverActivityModule_Activity() {
  }

  /**
   * Dagger binds this subcomponent factory into the AndroidInjector map, so each activity instance
   * gets its own subcomponent.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BroadcastTakeoverActivitySubcomponent.Factory builder);

  public interface BroadcastTakeoverActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
