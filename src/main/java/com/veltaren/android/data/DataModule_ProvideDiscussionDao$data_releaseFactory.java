package com.veltaren.android.data;

import com.veltaren.android.data.dao.DiscussionDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DiscussionDao; each get() resolves the database and asks the module for the
 * DAO.
 */
public final class DataModule_ProvideDiscussionDao$data_releaseFactory implements Factory<DiscussionDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideDiscussionDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DiscussionDao get() {
    // Database is fetched from the provider on every call; this factory holds no instance.
    return provideDiscussionDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideDiscussionDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideDiscussionDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException with the provided message.
   */
  public static DiscussionDao provideDiscussionDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideDiscussionDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
