package com.veltaren.android.instructor;

import com.veltaren.android.instructor.insights.InsightsFragment;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that injects InsightsFragment instances in the activity.
 */
public abstract class MainActivityFragmentModule_InsightsFragment {
  public interface InsightsFragmentSubcomponent extends AndroidInjector<InsightsFragment> {
    interface Factory extends AndroidInjector.Factory<InsightsFragment> {
    }
  }
}
