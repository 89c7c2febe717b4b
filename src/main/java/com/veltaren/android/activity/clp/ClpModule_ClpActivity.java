package com.veltaren.android.activity.clp;

import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects ClpActivity. Its Factory builds that subcomponent for a
 * given activity instance.
 */
public abstract class ClpModule_ClpActivity {
    public interface ClpActivitySubcomponent extends AndroidInjector<ClpActivity> {
        interface Factory extends AndroidInjector.Factory<ClpActivity> {
        }
    }
}
