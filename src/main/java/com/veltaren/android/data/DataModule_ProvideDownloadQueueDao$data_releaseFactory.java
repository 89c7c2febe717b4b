package com.veltaren.android.data;

import com.veltaren.android.data.dao.DownloadQueueDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DownloadQueueDao; get() obtains the database and delegates DAO creation to
 * the module.
 */
public final class DataModule_ProvideDownloadQueueDao$data_releaseFactory implements Factory<DownloadQueueDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideDownloadQueueDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadQueueDao get() {
    // Each call re-reads the database provider, so instance reuse depends on that provider's
    // scope.
    return provideDownloadQueueDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideDownloadQueueDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideDownloadQueueDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * Throws a NullPointerException when the module yields null, since this binding is not nullable.
   */
  public static DownloadQueueDao provideDownloadQueueDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideDownloadQueueDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
