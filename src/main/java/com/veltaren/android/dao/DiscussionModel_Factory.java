package com.veltaren.android.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DiscussionModel from the DBHelper provider; each get() on this factory makes a new
 * instance.
 */
public final class DiscussionModel_Factory implements Factory<DiscussionModel> {
  private final Provider<DBHelper> dbHelperProvider;

  public DiscussionModel_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DiscussionModel get() {
    return provideInstance(dbHelperProvider);
  }

  public static DiscussionModel provideInstance(Provider<DBHelper> dbHelperProvider) {
    return new DiscussionModel(dbHelperProvider.get());
  }

  public static DiscussionModel_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new DiscussionModel_Factory(dbHelperProvider);
  }

  public static DiscussionModel newDiscussionModel(DBHelper dbHelper) {
    return new DiscussionModel(dbHelper);
  }
}
