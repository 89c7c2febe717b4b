package com.veltaren.android.data;

import com.veltaren.android.data.dao.CourseDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CourseDao; get() fetches the database and delegates to the module.
 */
public final class DataModule_ProvideCourseDao$data_releaseFactory implements Factory<CourseDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideCourseDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseDao get() {
    // The provider is queried on every call and nothing is cached in this class.
    return provideCourseDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideCourseDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideCourseDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException and the given message.
   */
  public static CourseDao provideCourseDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideCourseDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
