package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InstructorHeaderView's application field from the provider on each injectMembers call.
 */
public final class InstructorHeaderView_MembersInjector implements MembersInjector<InstructorHeaderView> {
  private final Provider<UdemyApplication> application;

  public InstructorHeaderView_MembersInjector(Provider<UdemyApplication> application) {
    this.application = application;
  }

  public static void injectApplication(InstructorHeaderView instance, UdemyApplication application) {
    instance.application = application;
  }

  /**
   * Overwrites any value already in the field; the target field must be visible within this
   * package.
   */
  @Override
  public void injectMembers(InstructorHeaderView instance) {
    injectApplication(instance, application.get());
  }
}
