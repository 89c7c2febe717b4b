package com.veltaren.android.di;

import com.veltaren.android.service.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module method takes no arguments and is static, so a single shared factory instance serves
 * every request.
 */
public final class AppModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private static final AppModule_ProvideDownloadManagerFactory INSTANCE = new AppModule_ProvideDownloadManagerFactory();

  @Override
  public DownloadManager get() {
    return provideInstance();
  }

  public static DownloadManager provideInstance() {
    return proxyProvideDownloadManager();
  }

  public static AppModule_ProvideDownloadManagerFactory create() {
    // Always returns the same INSTANCE rather than allocating a new factory.
    return INSTANCE;
  }

  public static DownloadManager proxyProvideDownloadManager() {
    // A null DownloadManager throws here, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(AppModule.provideDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
