package com.veltaren.android.activity.splash;

import com.veltaren.android.SplashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Completable;

import javax.inject.Provider;

/**
 * Dagger factory that builds the Branch init Completable from the module and the splash activity.
 * Each get() call asks the module again and pulls a fresh activity from the provider.
 */
public final class BaseSplashBindingModule_InitBranchFactory implements Factory<Completable> {
  private final BaseSplashBindingModule module;

  private final Provider<SplashActivity> activityProvider;

  public BaseSplashBindingModule_InitBranchFactory(BaseSplashBindingModule module,
      Provider<SplashActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Completable get() {
    return provideInitBranch();
  }

  public Completable provideInitBranch() {
    return provideInitBranch(module, activityProvider.get());
  }

  /**
   * Static form lets generated components call the module directly; a null from initBranch fails
   * here with an exception instead of passing null on.
   */
  public static Completable provideInitBranch(BaseSplashBindingModule module,
      SplashActivity activity) {
    return Preconditions.checkNotNull(module.initBranch(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
