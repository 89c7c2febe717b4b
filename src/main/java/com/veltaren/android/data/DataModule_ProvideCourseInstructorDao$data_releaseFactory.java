package com.veltaren.android.data;

import com.veltaren.android.data.dao.CourseInstructorJoinDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory whose type is CourseInstructorJoinDao, although its module method and class name
 * say CourseInstructorDao.
 */
public final class DataModule_ProvideCourseInstructorDao$data_releaseFactory implements Factory<CourseInstructorJoinDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideCourseInstructorDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseInstructorJoinDao get() {
    // The static helper name differs from the module method name; both must be kept in step when
    // renaming.
    return provideCourseInstructorJoinDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideCourseInstructorDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideCourseInstructorDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, because the binding is not marked
   * nullable.
   */
  public static CourseInstructorJoinDao provideCourseInstructorJoinDao(DataModule instance,
      StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideCourseInstructorDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
