package com.veltaren.android.rx;

import com.veltaren.android.user.UserLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a fresh UserBoundRxRestarter. Any sharing of one instance has to happen
 * outside this factory.
 */
public final class UserBoundRxRestarter_Factory implements Factory {
  private final Provider<UserLifecycle> userLifecycleProvider;

  @Override
  public Object get() {
    return createUserBoundRxRestarter();
  }

  public UserBoundRxRestarter_Factory(Provider<UserLifecycle> userLifecycleProvider) {
    this.userLifecycleProvider = userLifecycleProvider;
  }

  public UserBoundRxRestarter createUserBoundRxRestarter() {
    return newInstance(userLifecycleProvider.get());
  }

  public static UserBoundRxRestarter_Factory create(Provider<UserLifecycle> userLifecycleProvider) {
    return new UserBoundRxRestarter_Factory(userLifecycleProvider);
  }

  /**
   * Static path for building one from a UserLifecycle already in hand.
   */
  public static UserBoundRxRestarter newInstance(UserLifecycle userLifecycle) {
    return new UserBoundRxRestarter(userLifecycle);
  }
}
