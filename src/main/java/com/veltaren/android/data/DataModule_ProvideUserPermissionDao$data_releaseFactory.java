package com.veltaren.android.data;

import com.veltaren.android.data.dao.UserPermissionDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UserPermissionDao built from the StudentDatabase returned by its provider.
 */
public final class DataModule_ProvideUserPermissionDao$data_releaseFactory implements Factory<UserPermissionDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideUserPermissionDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserPermissionDao get() {
    // Each call re-reads the provider, so whether the DAO is reused depends on that provider's
    // scope.
    return provideUserPermissionDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideUserPermissionDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideUserPermissionDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException, since the binding is not
   * nullable.
   */
  public static UserPermissionDao provideUserPermissionDao(DataModule instance,
      StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideUserPermissionDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
