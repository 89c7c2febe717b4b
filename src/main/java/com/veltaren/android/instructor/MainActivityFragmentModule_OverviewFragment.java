package com.veltaren.android.instructor;

import com.veltaren.android.instructor.insights.InsightOverviewFragment;

import dagger.android.AndroidInjector;

/**
 * Named for OverviewFragment, but the subcomponent injects InsightOverviewFragment.
 */
public abstract class MainActivityFragmentModule_OverviewFragment {
  public interface InsightOverviewFragmentSubcomponent extends AndroidInjector<InsightOverviewFragment> {
    interface Factory extends AndroidInjector.Factory<InsightOverviewFragment> {
    }
  }
}
