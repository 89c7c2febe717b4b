package com.veltaren.android.helper;

import com.veltaren.android.cast.CastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills ApplicationVideoStateManager's exoplayerManager and
 * castManager fields.
 */
public final class ApplicationVideoStateManager_MembersInjector implements MembersInjector<ApplicationVideoStateManager> {
  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  private final Provider<CastManager> castManagerProvider;

  public ApplicationVideoStateManager_MembersInjector(
      Provider<ExoplayerManager> exoplayerManagerProvider, Provider<CastManager> castManagerProvider) {
    this.exoplayerManagerProvider = exoplayerManagerProvider;
    this.castManagerProvider = castManagerProvider;
  }

  /**
   * Each call pulls a value from each provider, so repeated injection can replace earlier
   * instances.
   */
  @Override
  public void injectMembers(ApplicationVideoStateManager instance) {
    injectExoplayerManager(instance, exoplayerManagerProvider.get());
    injectCastManager(instance, castManagerProvider.get());
  }

  /**
   * The static setters let factories inject a single field without building this injector.
   */
  public static void injectExoplayerManager(ApplicationVideoStateManager instance,
      ExoplayerManager exoplayerManager) {
    instance.exoplayerManager = exoplayerManager;
  }

  public static void injectCastManager(ApplicationVideoStateManager instance,
      CastManager castManager) {
    instance.castManager = castManager;
  }
}
