package com.veltaren.android.activity.splash;

import com.veltaren.android.experiments.Experiments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Completable;

import javax.inject.Provider;

/**
 * Produces the Completable from the module's experimentSplashReadyCheck, resolving Experiments
 * lazily on each get().
 */
public final class SplashBindingModule_ExperimentSplashReadyCheckFactory implements Factory<Completable> {
  private final SplashBindingModule module;

  private final Provider<Experiments> experimentsProvider;

  public SplashBindingModule_ExperimentSplashReadyCheckFactory(SplashBindingModule module,
      Provider<Experiments> experimentsProvider) {
    this.module = module;
    this.experimentsProvider = experimentsProvider;
  }

  @Override
  public Completable get() {
    return provideExperimentSplashReadyCheck(module, experimentsProvider.get());
  }

  public static Completable provideExperimentSplashReadyCheck(SplashBindingModule instance,
      Experiments experiments) {
    return Preconditions.checkNotNull(instance.experimentSplashReadyCheck(experiments), "Cannot return null from a non-@Nullable @Provides method");
  }
}
