package com.veltaren.android.instructor;

import com.veltaren.android.instructor.insights.InsightCoursesFragment;

import dagger.android.AndroidInjector;

/**
 * Named for CoursesFragment, but the subcomponent injects InsightCoursesFragment.
 */
public abstract class MainActivityFragmentModule_CoursesFragment {
  public interface InsightCoursesFragmentSubcomponent extends AndroidInjector<InsightCoursesFragment> {
    interface Factory extends AndroidInjector.Factory<InsightCoursesFragment> {
    }
  }
}
