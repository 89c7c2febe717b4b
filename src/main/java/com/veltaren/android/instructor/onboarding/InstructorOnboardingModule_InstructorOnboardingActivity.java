package com.veltaren.android.instructor.onboarding;

import dagger.android.AndroidInjector;

/**
 * Holds the Dagger Android subcomponent that injects InstructorOnboardingActivity, built through
 * its nested Factory.
 */
public abstract class InstructorOnboardingModule_InstructorOnboardingActivity {
    public interface InstructorOnboardingActivitySubcomponent extends AndroidInjector<InstructorOnboardingActivity> {
        /**
         * The factory binds the activity instance and returns its injector.
         */
        interface Factory extends AndroidInjector.Factory<InstructorOnboardingActivity> {
        }
    }

}
