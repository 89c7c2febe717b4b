package com.veltaren.android.player.exoplayer.renderers;

import com.veltaren.android.helper.PlayerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioOnlyHlsRendererBuilder_MembersInjector implements MembersInjector<AudioOnlyHlsRendererBuilder> {
  private final Provider<PlayerHelper> playerHelperProvider;

  public AudioOnlyHlsRendererBuilder_MembersInjector(Provider<PlayerHelper> playerHelperProvider) {  
    assert playerHelperProvider != null;
    this.playerHelperProvider = playerHelperProvider;
  }

  public static MembersInjector<AudioOnlyHlsRendererBuilder> create(Provider<PlayerHelper> playerHelperProvider) {
      return new AudioOnlyHlsRendererBuilder_MembersInjector(playerHelperProvider);
  }

  @Override
  public void injectMembers(AudioOnlyHlsRendererBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playerHelper = playerHelperProvider.get();
  }
}
