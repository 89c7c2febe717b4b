package com.veltaren.android.coursetaking;

import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent and its factory for the course-taking activity.
 */
abstract public class CourseTakingModule_CourseTakingActivity {
  public interface CourseTakingActivitySubcomponent extends AndroidInjector<CourseTakingActivity> {
    interface Factory extends AndroidInjector.Factory<CourseTakingActivity> {
    }
  }
}
