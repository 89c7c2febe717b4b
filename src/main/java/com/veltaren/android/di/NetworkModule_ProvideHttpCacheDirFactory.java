package com.veltaren.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Supplies the File that NetworkModule.provideHttpCacheDir returns. Every get() asks the module
 * again.
 */
public final class NetworkModule_ProvideHttpCacheDirFactory implements Factory<File> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHttpCacheDirFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideHttpCacheDir(module, contextProvider.get());
  }

  public static NetworkModule_ProvideHttpCacheDirFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHttpCacheDirFactory(module, contextProvider);
  }

  public static File provideHttpCacheDir(NetworkModule module, Context context) {
    // A null from the module throws NullPointerException with this message and never reaches an
    // injection site.
    return Preconditions.checkNotNull(module.provideHttpCacheDir(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
