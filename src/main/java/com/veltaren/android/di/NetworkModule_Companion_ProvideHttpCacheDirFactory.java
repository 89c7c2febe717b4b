package com.veltaren.android.di;

import android.content.Context;

import java.io.File;
import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideHttpCacheDirFactory implements Provider {
  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideHttpCacheDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkModule_Companion_ProvideHttpCacheDirFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideHttpCacheDirFactory(contextProvider);
  }

  public static File provideHttpCacheDir(Context context) {
    // A null directory from NetworkModule throws NullPointerException here rather than reaching
    // callers.
    return Objects.requireNonNull(NetworkModule.Companion.provideHttpCacheDir(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public File get() {
    // The context is read from its provider on every call, and nothing here caches the returned
    // File.
    return provideHttpCacheDir(contextProvider.get());
  }
}
