package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructorHeaderView_MembersInjector implements MembersInjector<InstructorHeaderView> {
  private final Provider<UdemyApplication> applicationProvider;

  public InstructorHeaderView_MembersInjector(Provider<UdemyApplication> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<InstructorHeaderView> create(Provider<UdemyApplication> applicationProvider) {
    return new InstructorHeaderView_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(InstructorHeaderView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }
}
