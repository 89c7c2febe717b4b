package com.veltaren.android.activity.splash;

import com.veltaren.android.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that injects SplashActivity through AndroidInjector.
 */
public abstract class SplashActivityModule_SplashActivity {
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
