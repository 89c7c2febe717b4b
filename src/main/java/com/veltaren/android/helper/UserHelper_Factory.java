package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: builds a UserHelper with the application, then injects its fields.
 */
public final class UserHelper_Factory implements Factory<UserHelper> {
  private final MembersInjector<UserHelper> userHelperMembersInjector;

  private final Provider<UdemyApplication> applicationProvider;

  public UserHelper_Factory(MembersInjector<UserHelper> userHelperMembersInjector,
      Provider<UdemyApplication> applicationProvider) {
    assert userHelperMembersInjector != null;
    this.userHelperMembersInjector = userHelperMembersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserHelper get() {
    UserHelper instance = new UserHelper(applicationProvider.get());
    // Field injection comes after the constructor, so injected fields are still null inside the
    // constructor.
    userHelperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserHelper> create(MembersInjector<UserHelper> userHelperMembersInjector,
      Provider<UdemyApplication> applicationProvider) {
    return new UserHelper_Factory(userHelperMembersInjector, applicationProvider);
  }
}
