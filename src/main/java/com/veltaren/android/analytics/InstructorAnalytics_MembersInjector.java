package com.veltaren.android.analytics;

import com.veltaren.android.UdemyApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the udemyApplication field of InstructorAnalytics from its provider.
 */
public final class InstructorAnalytics_MembersInjector implements MembersInjector<InstructorAnalytics> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  public InstructorAnalytics_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider) {  
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<InstructorAnalytics> create(Provider<UdemyApplication> udemyApplicationProvider) {  
      return new InstructorAnalytics_MembersInjector(udemyApplicationProvider);
  }

  @Override
  public void injectMembers(InstructorAnalytics instance) {  
    // A null instance throws at once, not later on first use of the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
