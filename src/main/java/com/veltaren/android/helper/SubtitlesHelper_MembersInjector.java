package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the application field of an existing SubtitlesHelper. The field must stay non-private in
 * this package.
 */
public final class SubtitlesHelper_MembersInjector
    implements MembersInjector<SubtitlesHelper> {
  private final Provider<UdemyApplication> applicationProvider;

  public SubtitlesHelper_MembersInjector(Provider<UdemyApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SubtitlesHelper instance) {
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(SubtitlesHelper instance, UdemyApplication application) {
    instance.application = application;
  }
}
