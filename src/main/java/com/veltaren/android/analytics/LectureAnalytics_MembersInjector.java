package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the udemyApplication field of LectureAnalytics from its provider.
 */
public final class LectureAnalytics_MembersInjector implements MembersInjector<LectureAnalytics> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  public LectureAnalytics_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider) {  
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<LectureAnalytics> create(Provider<UdemyApplication> udemyApplicationProvider) {  
      return new LectureAnalytics_MembersInjector(udemyApplicationProvider);
  }

  @Override
  public void injectMembers(LectureAnalytics instance) {  
    // A null instance throws at once, not later on first use of the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
