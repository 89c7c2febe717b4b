package com.veltaren.android.login.onboarding;

import dagger.android.AndroidInjector;

/**
 * Holds only the subcomponent type that Dagger uses to inject OnboardingActivity.
 */
public abstract class OnboardingModule_OnboardingActivity {

  /**
   * The Factory builds one subcomponent for each OnboardingActivity instance it is asked to
   * inject.
   */
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {

    interface Factory extends AndroidInjector.Factory<OnboardingActivity> {}
  }
}
