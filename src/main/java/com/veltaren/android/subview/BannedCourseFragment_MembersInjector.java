package com.veltaren.android.subview;

import com.veltaren.android.FireAndForgetNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannedCourseFragment_MembersInjector
    implements MembersInjector<BannedCourseFragment> {

  private final Provider<FireAndForgetNavigator> fireAndForgetNavigatorProvider;

  public BannedCourseFragment_MembersInjector(
      Provider<FireAndForgetNavigator> fireAndForgetNavigatorProvider) {
    this.fireAndForgetNavigatorProvider = fireAndForgetNavigatorProvider;
  }

  public static void injectFireAndForgetNavigator(
      BannedCourseFragment instance, FireAndForgetNavigator fireAndForgetNavigator) {
    instance.navigator = fireAndForgetNavigator;
  }
}
