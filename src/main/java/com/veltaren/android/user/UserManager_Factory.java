package com.veltaren.android.user;

import dagger.internal.Factory;

public final class UserManager_Factory implements Factory<UserManager> {
  private static final UserManager_Factory INSTANCE = new UserManager_Factory();

  /**
   * Returns a new UserManager per call. create() shares one factory, not one manager.
   */
  @Override
  public UserManager get() {
    return new UserManager();
  }

  public static UserManager_Factory create() {
    return INSTANCE;
  }

  public static UserManager newInstance() {
    return new UserManager();
  }
}
