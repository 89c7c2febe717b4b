package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructorAboutView_MembersInjector implements MembersInjector<InstructorAboutView> {
  private final Provider<UdemyApplication> applicationProvider;

  public InstructorAboutView_MembersInjector(Provider<UdemyApplication> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<InstructorAboutView> create(Provider<UdemyApplication> applicationProvider) {
    return new InstructorAboutView_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(InstructorAboutView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyApplication = applicationProvider.get();
  }
}
