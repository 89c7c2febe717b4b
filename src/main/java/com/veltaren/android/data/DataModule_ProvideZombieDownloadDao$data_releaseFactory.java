package com.veltaren.android.data;

import com.veltaren.android.data.dao.ZombieDownloadDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ZombieDownloadDao; each get() resolves the database and asks the module for
 * the DAO.
 */
public final class DataModule_ProvideZombieDownloadDao$data_releaseFactory implements Factory<ZombieDownloadDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideZombieDownloadDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ZombieDownloadDao get() {
    // No instance is cached here; every call goes through the provider and module again.
    return provideZombieDownloadDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideZombieDownloadDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideZombieDownloadDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null for this non-nullable binding.
   */
  public static ZombieDownloadDao provideZombieDownloadDao(DataModule instance,
      StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideZombieDownloadDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
