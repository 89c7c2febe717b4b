package com.veltaren.android.data;

import com.veltaren.android.data.dao.ReviewDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ReviewDao; get() resolves the database and delegates to the module.
 */
public final class DataModule_ProvideReviewDao$data_releaseFactory implements Factory<ReviewDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideReviewDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReviewDao get() {
    // The provider is called each time; this class keeps no DAO instance.
    return provideReviewDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideReviewDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideReviewDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException carrying the provided message.
   */
  public static ReviewDao provideReviewDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideReviewDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
