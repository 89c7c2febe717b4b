package com.veltaren.android.activity;

import com.veltaren.android.activity.clp.paidcourses.ClpViewPaidCoursesActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the subcomponent that injects ClpViewPaidCoursesActivity.
 */
public abstract class MarketplaceStudentActivityModule_ClpViewPaidCoursesActivity {
  /**
   * The nested Factory creates an injector for each activity instance that it is handed.
   */
  public interface ClpViewPaidCoursesActivitySubcomponent
      extends
          AndroidInjector<ClpViewPaidCoursesActivity> {
    interface Factory extends AndroidInjector.Factory<ClpViewPaidCoursesActivity> {}
  }
}
