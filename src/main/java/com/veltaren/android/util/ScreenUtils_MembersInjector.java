package com.veltaren.android.util;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the application field on ScreenUtils.
 */
public final class ScreenUtils_MembersInjector implements MembersInjector<ScreenUtils> {
  private final Provider<UdemyApplication> applicationProvider;

  public ScreenUtils_MembersInjector(Provider<UdemyApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ScreenUtils instance) {
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns directly; a null argument leaves the field null.
   */
  public static void injectApplication(ScreenUtils instance, UdemyApplication application) {
    instance.application = application;
  }
}
