package com.veltaren.android.dao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns UserModel's permission model field, which is package-visible for this injector.
 */
public final class UserModel_MembersInjector implements MembersInjector<UserModel> {
  private final Provider<UserPermissionModel> userPermissionModelProvider;

  public UserModel_MembersInjector(Provider<UserPermissionModel> userPermissionModelProvider) {
    this.userPermissionModelProvider = userPermissionModelProvider;
  }

  public static MembersInjector<UserModel> create(
      Provider<UserPermissionModel> userPermissionModelProvider) {
    return new UserModel_MembersInjector(userPermissionModelProvider);
  }

  @Override
  public void injectMembers(UserModel instance) {
    injectUserPermissionModel(instance, userPermissionModelProvider.get());
  }

  /**
   * Static setter that the factory shares with injectMembers.
   */
  public static void injectUserPermissionModel(
      UserModel instance, UserPermissionModel userPermissionModel) {
    instance.userPermissionModel = userPermissionModel;
  }
}
