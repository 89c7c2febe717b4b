package com.veltaren.android.coursetaking;

import com.veltaren.android.subview.SurveyFragment;

import dagger.android.AndroidInjector;

public abstract class CourseTakingModule_CourseTakingFragmentModule_SurveyFragment {
  /**
   * Subcomponent that member-injects a SurveyFragment, created through its Factory.
   */
  public interface SurveyFragmentSubcomponent extends AndroidInjector<SurveyFragment> {
    interface Factory extends AndroidInjector.Factory<SurveyFragment> {}
  }
}
