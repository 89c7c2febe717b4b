package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the single application field into LectureExtrasListAdapter. The provider is queried once
 * for each injectMembers call.
 */
public final class LectureExtrasListAdapter_MembersInjector implements MembersInjector<LectureExtrasListAdapter> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  public LectureExtrasListAdapter_MembersInjector(
      Provider<UdemyApplication> udemyApplicationProvider) {
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  /**
   * Called from the adapter constructor before any other field is set.
   */
  public static MembersInjector<LectureExtrasListAdapter> create(
      Provider<UdemyApplication> udemyApplicationProvider) {
    return new LectureExtrasListAdapter_MembersInjector(udemyApplicationProvider);
  }

  @Override
  public void injectMembers(LectureExtrasListAdapter instance) {
    injectUdemyApplication(instance, udemyApplicationProvider.get());
  }

  public static void injectUdemyApplication(LectureExtrasListAdapter instance,
      UdemyApplication udemyApplication) {
    instance.udemyApplication = udemyApplication;
  }
}
