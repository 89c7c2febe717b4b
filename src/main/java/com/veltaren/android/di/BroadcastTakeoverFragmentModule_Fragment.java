package com.veltaren.android.di;

import dagger.android.AndroidInjector;

public abstract class BroadcastTakeoverFragmentModule_Fragment {
  private BroadcastTakeoverFragmentModule_Fragment() {
  }

  /**
   * Dagger binds this subcomponent factory into the AndroidInjector map, so each fragment instance
   * gets its own subcomponent.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BroadcastTakeoverFragmentSubcomponent.Factory builder);

  public interface BroadcastTakeoverFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
