package com.veltaren.android.player.exoplayer.renderers;

import com.veltaren.android.helper.PlayerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the playerHelper field that the audio-only parent declares.
 */
public final class AudioAndVideoMp4RendererBuilder_MembersInjector implements MembersInjector<AudioAndVideoMp4RendererBuilder> {
  private final Provider<PlayerHelper> playerHelperProvider;

  public AudioAndVideoMp4RendererBuilder_MembersInjector(Provider<PlayerHelper> playerHelperProvider) {  
    assert playerHelperProvider != null;
    this.playerHelperProvider = playerHelperProvider;
  }

  public static MembersInjector<AudioAndVideoMp4RendererBuilder> create(Provider<PlayerHelper> playerHelperProvider) {
      return new AudioAndVideoMp4RendererBuilder_MembersInjector(playerHelperProvider);
  }

  @Override
  public void injectMembers(AudioAndVideoMp4RendererBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private in the parent, which is why this class sits in the same
    // package.
    instance.playerHelper = playerHelperProvider.get();
  }
}
