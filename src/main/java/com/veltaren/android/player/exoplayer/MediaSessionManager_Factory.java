package com.veltaren.android.player.exoplayer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSessionManager_Factory implements Factory<MediaSessionManager> {
  private final Provider<Context> contextProvider;

  public MediaSessionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaSessionManager get() {
    return newInstance(contextProvider.get());
  }

  public static MediaSessionManager_Factory create(Provider<Context> contextProvider) {
    return new MediaSessionManager_Factory(contextProvider);
  }

  public static MediaSessionManager newInstance(Context context) {
    return new MediaSessionManager(context);
  }
}
