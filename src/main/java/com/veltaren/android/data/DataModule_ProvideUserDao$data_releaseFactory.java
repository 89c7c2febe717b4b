package com.veltaren.android.data;

import com.veltaren.android.data.dao.UserDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UserDao; each get() fetches the database from its provider and delegates to
 * the module.
 */
public final class DataModule_ProvideUserDao$data_releaseFactory implements Factory<UserDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideUserDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // The provider is called on every get(); this factory caches nothing.
    return provideUserDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideUserDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideUserDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * A null DAO from the module is turned into a NullPointerException with the given message.
   */
  public static UserDao provideUserDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideUserDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
