package com.veltaren.android.di;

import com.veltaren.android.viewmodel.IDataUpdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the IDataUpdate built by the given DataFetchModule; every get()
 * call asks the module again.
 */
public final class DataFetchModule_ProvideUpdateRequestHelperFactory implements Factory<IDataUpdate> {
  private final DataFetchModule module;

  public DataFetchModule_ProvideUpdateRequestHelperFactory(DataFetchModule module) {
    this.module = module;
  }

  @Override
  public IDataUpdate get() {
    return provideUpdateRequestHelper(module);
  }

  public static DataFetchModule_ProvideUpdateRequestHelperFactory create(DataFetchModule module) {
    return new DataFetchModule_ProvideUpdateRequestHelperFactory(module);
  }

  /**
   * Static form of the provider call, so callers that already hold a module can skip building a
   * factory.
   */
  public static IDataUpdate provideUpdateRequestHelper(DataFetchModule instance) {
    IDataUpdate update = instance.provideUpdateRequestHelper();
    // The module's result is passed through this check before it is returned.
    Preconditions.e(update);
    return update;
  }
}
