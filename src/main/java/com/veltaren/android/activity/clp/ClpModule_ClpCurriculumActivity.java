package com.veltaren.android.activity.clp;

import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects ClpCurriculumActivity. Its Factory creates one
 * subcomponent for each activity instance.
 */
public abstract class ClpModule_ClpCurriculumActivity {
    public interface ClpCurriculumActivitySubcomponent extends AndroidInjector<ClpCurriculumActivity> {
        interface Factory extends AndroidInjector.Factory<ClpCurriculumActivity> {
        }
    }
}
