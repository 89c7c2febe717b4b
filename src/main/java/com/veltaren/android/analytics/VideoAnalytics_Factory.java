package com.veltaren.android.analytics;

import com.veltaren.android.analytics.dispatcher.BackendDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new VideoAnalytics on each call, with no caching.
 */
public final class VideoAnalytics_Factory implements Factory {
  private final Provider<BackendDispatcher> backendDispatcherProvider;

  public VideoAnalytics_Factory(Provider<BackendDispatcher> backendDispatcherProvider) {
    this.backendDispatcherProvider = backendDispatcherProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public VideoAnalytics provideInstance() {
    // The dispatcher is fetched from its provider on every call.
    return newVideoAnalytics(backendDispatcherProvider.get());
  }

  public static VideoAnalytics_Factory create(Provider<BackendDispatcher> backendDispatcherProvider) {
    return new VideoAnalytics_Factory(backendDispatcherProvider);
  }

  public static VideoAnalytics newVideoAnalytics(BackendDispatcher backendDispatcher) {
    return new VideoAnalytics(backendDispatcher);
  }
}
