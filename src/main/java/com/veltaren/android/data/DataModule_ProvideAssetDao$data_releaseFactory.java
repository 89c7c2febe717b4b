package com.veltaren.android.data;

import com.veltaren.android.data.dao.AssetDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AssetDao; each get() pulls the database from its provider and delegates to
 * the module.
 */
public final class DataModule_ProvideAssetDao$data_releaseFactory implements Factory<AssetDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideAssetDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AssetDao get() {
    // Calls the provider on every get(); this factory keeps no instance of its own.
    return provideAssetDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideAssetDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideAssetDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * Fails fast with a NullPointerException if the module returns null for the DAO.
   */
  public static AssetDao provideAssetDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideAssetDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
