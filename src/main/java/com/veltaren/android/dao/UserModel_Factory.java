package com.veltaren.android.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserModel and then injects its permission model field from the provider.
 */
public final class UserModel_Factory implements Factory<UserModel> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<UserPermissionModel> userPermissionModelProvider;

  public UserModel_Factory(
      Provider<DBHelper> dbHelperProvider,
      Provider<UserPermissionModel> userPermissionModelProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.userPermissionModelProvider = userPermissionModelProvider;
  }

  @Override
  public UserModel get() {
    return provideInstance(dbHelperProvider, userPermissionModelProvider);
  }

  public static UserModel provideInstance(
      Provider<DBHelper> dbHelperProvider,
      Provider<UserPermissionModel> userPermissionModelProvider) {
    // The constructor already injects, so this field is set a second time.
    UserModel instance = new UserModel(dbHelperProvider.get());
    UserModel_MembersInjector.injectUserPermissionModel(
        instance, userPermissionModelProvider.get());
    return instance;
  }

  public static UserModel_Factory create(
      Provider<DBHelper> dbHelperProvider,
      Provider<UserPermissionModel> userPermissionModelProvider) {
    return new UserModel_Factory(dbHelperProvider, userPermissionModelProvider);
  }

  /**
   * Only the constructor's own injection applies here. The factory does not set the field again.
   */
  public static UserModel newUserModel(DBHelper dbHelper) {
    return new UserModel(dbHelper);
  }

  /**
   * The form the component calls: the instance is built as above, then its members injector runs.
   */
  public static Factory<UserModel> create(final MembersInjector<UserModel> userModelMembersInjector, final Provider<DBHelper> dbHelperProvider) {
    final UserModel_Factory factory = create(dbHelperProvider, UserPermissionModel_Factory.create(dbHelperProvider));
    return new Factory<UserModel>() {
      @Override
      public UserModel get() {
        UserModel instance = factory.get();
        userModelMembersInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
