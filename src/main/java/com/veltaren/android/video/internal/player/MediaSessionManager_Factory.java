package com.veltaren.android.video.internal.player;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSessionManager_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public MediaSessionManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // A new MediaSessionManager is built on every call from the injected Context.
        Context context = contextProvider.get();
        return new MediaSessionManager(context);
    }
}
