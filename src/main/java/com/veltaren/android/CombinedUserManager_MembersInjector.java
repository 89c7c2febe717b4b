package com.veltaren.android;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Supplies the activity injector to a CombinedUserManager; each injectMembers call takes a fresh
 * value from the provider, so the provider's scoping decides whether instances share one injector.
 */
public final class CombinedUserManager_MembersInjector implements MembersInjector<CombinedUserManager> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public CombinedUserManager_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {

    this.activityInjectorProvider = activityInjectorProvider;
  }

  @Override
  public void injectMembers(CombinedUserManager instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  public static void injectActivityInjector(
      CombinedUserManager instance, DispatchingAndroidInjector<Activity> activityInjector) {

    // Writes the field directly, so activityInjector must stay non-private for this static helper
    // to compile.
    instance.activityInjector = activityInjector;
  }

}
