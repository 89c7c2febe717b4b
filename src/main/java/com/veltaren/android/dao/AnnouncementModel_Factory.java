package com.veltaren.android.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AnnouncementModel each time get is called; any singleton caching comes from the
 * component that wraps this factory.
 */
public final class AnnouncementModel_Factory implements Factory<AnnouncementModel> {
  private final Provider<DBHelper> dbHelperProvider;

  public AnnouncementModel_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public AnnouncementModel get() {
    return provideInstance(dbHelperProvider);
  }

  public static AnnouncementModel provideInstance(Provider<DBHelper> dbHelperProvider) {
    // The DBHelper is taken from the provider only when the model is built.
    return new AnnouncementModel(dbHelperProvider.get());
  }

  public static AnnouncementModel_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new AnnouncementModel_Factory(dbHelperProvider);
  }

  public static AnnouncementModel newAnnouncementModel(DBHelper dbHelper) {
    return new AnnouncementModel(dbHelper);
  }
}
