package com.veltaren.android.di;

import com.veltaren.android.util.HostSelectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the HostSelectionInterceptor from NetworkModule.providesHostSelectionInterceptor. Each
 * get() asks the module again, so any sharing must come from outside this class.
 */
public final class NetworkModule_ProvidesHostSelectionInterceptorFactory implements Factory<HostSelectionInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesHostSelectionInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HostSelectionInterceptor get() {
    return providesHostSelectionInterceptor(module);
  }

  public static NetworkModule_ProvidesHostSelectionInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesHostSelectionInterceptorFactory(module);
  }

  public static HostSelectionInterceptor providesHostSelectionInterceptor(NetworkModule module) {
    // A null from the module fails here.
    return Preconditions.checkNotNull(module.providesHostSelectionInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
