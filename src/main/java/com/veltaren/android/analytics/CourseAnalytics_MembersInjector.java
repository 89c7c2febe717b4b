package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the udemyApplication field of CourseAnalytics from its provider.
 */
public final class CourseAnalytics_MembersInjector implements MembersInjector<CourseAnalytics> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  public CourseAnalytics_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider) {  
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<CourseAnalytics> create(Provider<UdemyApplication> udemyApplicationProvider) {  
      return new CourseAnalytics_MembersInjector(udemyApplicationProvider);
  }

  @Override
  public void injectMembers(CourseAnalytics instance) {  
    // A null instance throws at once, not later on first use of the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
