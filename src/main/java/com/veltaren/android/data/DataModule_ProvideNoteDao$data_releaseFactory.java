package com.veltaren.android.data;

import com.veltaren.android.data.dao.NoteDao;
import com.veltaren.android.data.db.StudentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NoteDao; each get() fetches the database and asks the module for the DAO.
 */
public final class DataModule_ProvideNoteDao$data_releaseFactory implements Factory<NoteDao> {
  private final DataModule module;

  private final Provider<StudentDatabase> databaseProvider;

  public DataModule_ProvideNoteDao$data_releaseFactory(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NoteDao get() {
    // The provider is queried anew on every call; reuse depends on its scope.
    return provideNoteDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideNoteDao$data_releaseFactory create(DataModule module,
      Provider<StudentDatabase> databaseProvider) {
    return new DataModule_ProvideNoteDao$data_releaseFactory(module, databaseProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException and the given message.
   */
  public static NoteDao provideNoteDao(DataModule instance, StudentDatabase database) {
    return Preconditions.checkNotNull(instance.provideNoteDao$data_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
