package com.veltaren.android.activity.splash;

import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.job.JobExecuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Completable;

import javax.inject.Provider;

/**
 * Dagger factory for the category fetch Completable. Both dependencies are resolved from their
 * providers on every get(), so no instance is cached here.
 */
public final class BaseSplashBindingModule_ProvideCategoryFetchOperationFactory implements Factory<Completable> {
  private final BaseSplashBindingModule module;

  private final Provider<DiscoveryConfiguration> discoveryConfigurationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  public BaseSplashBindingModule_ProvideCategoryFetchOperationFactory(
      BaseSplashBindingModule module,
      Provider<DiscoveryConfiguration> discoveryConfigurationProvider,
      Provider<JobExecuter> jobExecuterProvider) {
    this.module = module;
    this.discoveryConfigurationProvider = discoveryConfigurationProvider;
    this.jobExecuterProvider = jobExecuterProvider;
  }

  @Override
  public Completable get() {
    return provideCategoryFetchOperation();
  }

  public Completable provideCategoryFetchOperation() {
    return provideCategoryFetchOperation(module, discoveryConfigurationProvider.get(), jobExecuterProvider.get());
  }

  /**
   * The module's provideCategoryFetchOperation must return a non-null Completable; a null return
   * throws right away with the given message rather than failing later when subscribed.
   */
  public static Completable provideCategoryFetchOperation(BaseSplashBindingModule module,
      DiscoveryConfiguration discoveryConfiguration, JobExecuter jobExecuter) {
    return Preconditions.checkNotNull(module.provideCategoryFetchOperation(discoveryConfiguration, jobExecuter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
