package com.veltaren.android.instructor.core.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CourseReviewDao from the InstructorDatabase through DataModule.
 */
public final class DataModule_ProvideCourseReviewDaoFactory implements Factory<CourseReviewDao> {
  private final DataModule module;

  private final Provider<InstructorDatabase> databaseProvider;

  public DataModule_ProvideCourseReviewDaoFactory(DataModule module,
      Provider<InstructorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Resolves the database provider on every call and hands that instance to the module.
   */
  @Override
  public CourseReviewDao get() {
    return provideCourseReviewDao(module, databaseProvider.get());
  }

  /**
   * A null DAO from the module is rejected here with a NullPointerException, not returned to the
   * caller.
   */
  public static CourseReviewDao provideCourseReviewDao(DataModule instance,
      InstructorDatabase database) {
    return Preconditions.checkNotNull(instance.createCourseReviewDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
