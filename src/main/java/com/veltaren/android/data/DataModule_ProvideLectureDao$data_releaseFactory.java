package com.veltaren.android.data;

import com.veltaren.android.data.dao.LectureDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for LectureDao; get() pulls the database from its provider and calls the module.
 */
public final class DataModule_ProvideLectureDao$data_releaseFactory implements Factory<LectureDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideLectureDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LectureDao get() {
    // No instance is stored here, so every call goes through the provider and module again.
    return provideLectureDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideLectureDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideLectureDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * A null DAO from the module raises a NullPointerException with the provided message.
   */
  public static LectureDao provideLectureDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideLectureDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
