package com.veltaren.android.data;

import com.veltaren.android.data.dao.OfflineProgressDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for OfflineProgressDao, built from the StudentDatabase supplied by its provider
 * on each get().
 */
public final class DataModule_ProvideOfflineProgressDao$data_releaseFactory implements Factory<OfflineProgressDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideOfflineProgressDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfflineProgressDao get() {
    // Nothing is cached in this factory, so every call reaches the provider and module.
    return provideOfflineProgressDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideOfflineProgressDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideOfflineProgressDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * If the module returns null, this throws a NullPointerException because the binding is not
   * marked nullable.
   */
  public static OfflineProgressDao provideOfflineProgressDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideOfflineProgressDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
