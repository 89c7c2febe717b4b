package com.veltaren.android.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a NoteModel from the DBHelper provider on each get(), with no caching here.
 */
public final class NoteModel_Factory implements Factory<NoteModel> {
  private final Provider<DBHelper> dbHelperProvider;

  public NoteModel_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public NoteModel get() {
    return provideInstance(dbHelperProvider);
  }

  public static NoteModel provideInstance(Provider<DBHelper> dbHelperProvider) {
    return new NoteModel(dbHelperProvider.get());
  }

  public static NoteModel_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new NoteModel_Factory(dbHelperProvider);
  }

  /**
   * Direct construction without a provider.
   */
  public static NoteModel newNoteModel(DBHelper dbHelper) {
    return new NoteModel(dbHelper);
  }

  /**
   * The form the component calls: the instance is built as above, then its members injector runs.
   */
  public static Factory<NoteModel> create(final MembersInjector<NoteModel> noteModelMembersInjector, final Provider<DBHelper> dbHelperProvider) {
    return new Factory<NoteModel>() {
      @Override
      public NoteModel get() {
        NoteModel instance = provideInstance(dbHelperProvider);
        noteModelMembersInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
