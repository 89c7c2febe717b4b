package com.veltaren.android.data;

import com.veltaren.android.data.dao.AnnouncementDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AnnouncementDao; each get() resolves the database provider first, then asks
 * the module for the DAO.
 */
public final class DataModule_ProvideAnnouncementDao$data_releaseFactory implements Factory<AnnouncementDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideAnnouncementDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AnnouncementDao get() {
    // No caching here, so scoping, if any, depends on the provider passed in.
    return provideAnnouncementDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideAnnouncementDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideAnnouncementDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module method returns null.
   */
  public static AnnouncementDao provideAnnouncementDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideAnnouncementDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
