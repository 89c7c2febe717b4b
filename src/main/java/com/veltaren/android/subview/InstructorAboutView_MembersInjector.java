package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InstructorAboutView's application field from the provider each time injectMembers is
 * called.
 */
public final class InstructorAboutView_MembersInjector implements MembersInjector<InstructorAboutView> {
  private final Provider<UdemyApplication> application;

  public InstructorAboutView_MembersInjector(Provider<UdemyApplication> application) {
    this.application = application;
  }

  public static void injectApplication(InstructorAboutView instance, UdemyApplication application) {
    instance.application = application;
  }

  /**
   * The provider is queried on every call, so each injected instance gets whatever it returns
   * then.
   */
  @Override
  public void injectMembers(InstructorAboutView instance) {
    injectApplication(instance, application.get());
  }
}
