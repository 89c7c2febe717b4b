package com.veltaren.android.player.exoplayer.renderers;

import com.veltaren.android.helper.PlayerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only playerHelper; the subclass has no injected fields of its own.
 */
public final class AudioAndVideoHlsRendererBuilder_MembersInjector implements MembersInjector<AudioAndVideoHlsRendererBuilder> {
  private final Provider<PlayerHelper> playerHelperProvider;

  public AudioAndVideoHlsRendererBuilder_MembersInjector(Provider<PlayerHelper> playerHelperProvider) {  
    assert playerHelperProvider != null;
    this.playerHelperProvider = playerHelperProvider;
  }

  public static MembersInjector<AudioAndVideoHlsRendererBuilder> create(Provider<PlayerHelper> playerHelperProvider) {
      return new AudioAndVideoHlsRendererBuilder_MembersInjector(playerHelperProvider);
  }

  @Override
  public void injectMembers(AudioAndVideoHlsRendererBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so every instance is given whatever the provider returns
    // at that moment.
    instance.playerHelper = playerHelperProvider.get();
  }
}
