package com.veltaren.android.instructor.core.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CourseDao taken from the InstructorDatabase through DataModule.
 */
public final class DataModule_ProvideCourseDaoFactory implements Factory<CourseDao> {
  private final DataModule module;

  private final Provider<InstructorDatabase> databaseProvider;

  public DataModule_ProvideCourseDaoFactory(DataModule module,
      Provider<InstructorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * The database is resolved before the DAO is requested, so building the database is paid for on
   * the first DAO lookup.
   */
  @Override
  public CourseDao get() {
    return provideCourseDao(module, databaseProvider.get());
  }

  /**
   * The module must return a non-null DAO; a null result fails here with a NullPointerException.
   */
  public static CourseDao provideCourseDao(DataModule instance, InstructorDatabase database) {
    return Preconditions.checkNotNull(instance.createCourseDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
