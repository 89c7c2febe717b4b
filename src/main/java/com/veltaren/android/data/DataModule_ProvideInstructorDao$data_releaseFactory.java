package com.veltaren.android.data;

import com.veltaren.android.data.dao.InstructorDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for InstructorDao that resolves the database provider and delegates to the
 * module.
 */
public final class DataModule_ProvideInstructorDao$data_releaseFactory implements Factory<InstructorDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideInstructorDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InstructorDao get() {
    // The provider is called on every get(); this class caches nothing.
    return provideInstructorDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideInstructorDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideInstructorDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * Wraps the module call so a null result fails immediately with a NullPointerException.
   */
  public static InstructorDao provideInstructorDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideInstructorDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
