package com.veltaren.android.login.onboarding;

import dagger.android.AndroidInjector;

/**
 * Fragment-level counterpart, nested under the onboarding activity's subcomponent.
 */
public abstract class OnboardingModule_OnboardingActivitySubmodule_OnboardingFragment {

  /**
   * The Factory builds one injector for each OnboardingFragment instance.
   */
  public interface OnboardingFragmentSubcomponent extends AndroidInjector<OnboardingFragment> {

    interface Factory extends AndroidInjector.Factory<OnboardingFragment> {}
  }
}
