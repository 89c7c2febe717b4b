package com.veltaren.android.instructor.core.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an InstructorStatsDao that DataModule takes from the InstructorDatabase.
 */
public final class DataModule_ProvideInstructorStatsDaoFactory implements Factory<InstructorStatsDao> {
  private final DataModule module;

  private final Provider<InstructorDatabase> databaseProvider;

  public DataModule_ProvideInstructorStatsDaoFactory(DataModule module,
      Provider<InstructorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Each call resolves the database provider first, then asks the module for the DAO.
   */
  @Override
  public InstructorStatsDao get() {
    return provideInstructorStatsDao(module, databaseProvider.get());
  }

  /**
   * Fails at once if createInstructorStatsDao returns null, because the binding does not allow
   * null.
   */
  public static InstructorStatsDao provideInstructorStatsDao(DataModule instance,
      InstructorDatabase database) {
    return Preconditions.checkNotNull(instance.createInstructorStatsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
