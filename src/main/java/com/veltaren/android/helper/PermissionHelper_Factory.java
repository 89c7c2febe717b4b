package com.veltaren.android.helper;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds each PermissionHelper with a plain constructor call, then runs the members injector on
 * it, so a new instance is returned on every get().
 */
public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  private final MembersInjector<PermissionHelper> permissionHelperMembersInjector;

  public PermissionHelper_Factory(MembersInjector<PermissionHelper> permissionHelperMembersInjector) {
    assert permissionHelperMembersInjector != null;
    this.permissionHelperMembersInjector = permissionHelperMembersInjector;
  }

  @Override
  public PermissionHelper get() {
    PermissionHelper instance = new PermissionHelper();
    permissionHelperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PermissionHelper> create(MembersInjector<PermissionHelper> permissionHelperMembersInjector) {
    return new PermissionHelper_Factory(permissionHelperMembersInjector);
  }
}
