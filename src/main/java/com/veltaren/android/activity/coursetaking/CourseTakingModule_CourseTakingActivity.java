package com.veltaren.android.activity.coursetaking;

import dagger.android.AndroidInjector;

public abstract class CourseTakingModule_CourseTakingActivity {

  public interface CourseTakingActivitySubcomponent extends AndroidInjector<CourseTakingActivity> {
    /**
     * Builder for the subcomponent that injects a CourseTakingActivity.
     */
    abstract class Builder extends AndroidInjector.Builder<CourseTakingActivity> {}
  }
}
