package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionHelper_MembersInjector implements MembersInjector<PermissionHelper> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  /**
   * The provider is kept and read only at injection time, so each injection calls get() on it.
   */
  public PermissionHelper_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider) {
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<PermissionHelper> create(Provider<UdemyApplication> udemyApplicationProvider) {
    return new PermissionHelper_MembersInjector(udemyApplicationProvider);
  }

  @Override
  public void injectMembers(PermissionHelper instance) {
    // Null is refused with an explicit exception instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = udemyApplicationProvider.get();
  }

  /**
   * Sets the single field without the null check that injectMembers performs.
   */
  public static void injectUdemyApplication(PermissionHelper instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.application = udemyApplicationProvider.get();
  }
}
