package com.veltaren.android.activity.coursetaking;

import com.veltaren.android.subview.SurveyFragment;

import dagger.android.AndroidInjector;

/**
 * Module for contributing injector to {@link SurveyFragment}.
 */
public abstract class CourseTakingModule_CourseTakingFragmentModule_SurveyFragment {

  /**
   * Subcomponent for {@link SurveyFragment}.
   */
  public interface SurveyFragmentSubcomponent extends AndroidInjector<SurveyFragment> {
    /**
     * Builder for the subcomponent that injects a SurveyFragment.
     */
    abstract class Builder extends AndroidInjector.Builder<SurveyFragment> {}
  }
}
