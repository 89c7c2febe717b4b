package com.veltaren.android.player;

import android.content.Context;

import com.veltaren.android.cast.CastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a VideoBackgroundCallback from a Context and a CastManager on every get call.
 */
public final class VideoBackgroundCallback_Factory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<CastManager> castManagerProvider;

    public VideoBackgroundCallback_Factory(Provider<Context> contextProvider, Provider<CastManager> castManagerProvider) {
        this.contextProvider = contextProvider;
        this.castManagerProvider = castManagerProvider;
    }

    @Override
    public Object get() {
        return new VideoBackgroundCallback(this.contextProvider.get(), this.castManagerProvider.get());
    }
}
