package com.veltaren.android.data;

import com.veltaren.android.data.dao.CourseCategoryDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CourseCategoryDao built from the StudentDatabase supplied by its provider.
 */
public final class DataModule_ProvideCourseCategoryDao$data_releaseFactory implements Factory<CourseCategoryDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideCourseCategoryDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseCategoryDao get() {
    // Each call reads the database provider again; reuse of the DAO is up to that provider's
    // scope.
    return provideCourseCategoryDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideCourseCategoryDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideCourseCategoryDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException carrying the provided
   * message.
   */
  public static CourseCategoryDao provideCourseCategoryDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideCourseCategoryDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
