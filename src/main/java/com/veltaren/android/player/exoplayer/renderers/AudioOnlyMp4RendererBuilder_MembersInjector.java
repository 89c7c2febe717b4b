package com.veltaren.android.player.exoplayer.renderers;

import com.veltaren.android.helper.PlayerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the package-private playerHelper that the constructor needs before buildRenderers reads
 * the speed setting.
 */
public final class AudioOnlyMp4RendererBuilder_MembersInjector implements MembersInjector<AudioOnlyMp4RendererBuilder> {
  private final Provider<PlayerHelper> playerHelperProvider;

  public AudioOnlyMp4RendererBuilder_MembersInjector(Provider<PlayerHelper> playerHelperProvider) {  
    assert playerHelperProvider != null;
    this.playerHelperProvider = playerHelperProvider;
  }

  public static MembersInjector<AudioOnlyMp4RendererBuilder> create(Provider<PlayerHelper> playerHelperProvider) {
      return new AudioOnlyMp4RendererBuilder_MembersInjector(playerHelperProvider);
  }

  @Override
  public void injectMembers(AudioOnlyMp4RendererBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so every instance is given whatever the provider returns
    // at that moment.
    instance.playerHelper = playerHelperProvider.get();
  }

  /**
   * Sets only this one field, with no null check on the instance.
   */
  public static void injectPlayerHelper(AudioOnlyMp4RendererBuilder instance, Provider<PlayerHelper> playerHelperProvider) {
    instance.playerHelper = playerHelperProvider.get();
  }
}
