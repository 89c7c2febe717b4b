package com.veltaren.android.instructor.onboarding;

import dagger.android.AndroidInjector;

/**
 * Holds the Dagger Android subcomponent that injects InstructorOnboardingFragment, built through
 * its nested Factory.
 */
public abstract class InstructorOnboardingActivityModule_InstructorOnboardingFragment {
    public interface InstructorOnboardingFragmentSubcomponent extends AndroidInjector<InstructorOnboardingFragment> {
        /**
         * The factory takes the fragment instance and returns the injector bound to it.
         */
        interface Factory extends AndroidInjector.Factory<InstructorOnboardingFragment> {
        }
    }

}
