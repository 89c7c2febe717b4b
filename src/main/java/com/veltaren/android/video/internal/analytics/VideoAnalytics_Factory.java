package com.veltaren.android.video.internal.analytics;

import com.veltaren.android.analytics.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAnalytics_Factory implements Factory {
    public final Provider<Dispatcher<?>> videoAnalyticsDispatcherProvider;
    public final Provider<Dispatcher<?>> seekBarInteractionDispatcherProvider;

    public VideoAnalytics_Factory(Provider<Dispatcher<?>> videoAnalyticsDispatcherProvider,
            Provider<Dispatcher<?>> seekBarInteractionDispatcherProvider) {
        this.videoAnalyticsDispatcherProvider = videoAnalyticsDispatcherProvider;
        this.seekBarInteractionDispatcherProvider = seekBarInteractionDispatcherProvider;
    }

    @Override
    public final Object get() {
        Dispatcher videoAnalyticsDispatcher = videoAnalyticsDispatcherProvider.get();
        Dispatcher seekBarInteractionDispatcher = seekBarInteractionDispatcherProvider.get();
        // Both dispatchers have the same type, so the compiler will not catch them being swapped.
        // The video analytics dispatcher must come first and the seek bar dispatcher second.
        return new VideoAnalytics(videoAnalyticsDispatcher, seekBarInteractionDispatcher);
    }
}
