package com.veltaren.android.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger factory: every get() builds a new model from the provider's current DBHelper, and
 * nothing is cached here.
 */
public final class UserPermissionModel_Factory implements Factory<UserPermissionModel> {
  private final Provider<DBHelper> dbHelperProvider;

  public UserPermissionModel_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public UserPermissionModel get() {
    return provideInstance(dbHelperProvider);
  }

  public static UserPermissionModel provideInstance(Provider<DBHelper> dbHelperProvider) {
    return new UserPermissionModel(dbHelperProvider.get());
  }

  public static UserPermissionModel_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new UserPermissionModel_Factory(dbHelperProvider);
  }

  /**
   * For callers that already hold a DBHelper; this skips the provider.
   */
  public static UserPermissionModel newUserPermissionModel(DBHelper dbHelper) {
    return new UserPermissionModel(dbHelper);
  }
}
