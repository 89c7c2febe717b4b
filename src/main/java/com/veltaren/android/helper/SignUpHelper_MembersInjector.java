package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SignUpHelper's application field; the field is protected, so an injector in the same
 * package can assign it.
 */
public final class SignUpHelper_MembersInjector implements MembersInjector<SignUpHelper> {
  private final Provider<UdemyApplication> applicationProvider;

  public SignUpHelper_MembersInjector(Provider<UdemyApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SignUpHelper instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(SignUpHelper instance, UdemyApplication application) {
    instance.application = application;
  }
}
