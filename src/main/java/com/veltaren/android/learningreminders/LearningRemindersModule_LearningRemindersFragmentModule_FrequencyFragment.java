package com.veltaren.android.learningreminders;

import dagger.android.AndroidInjector;

public abstract class LearningRemindersModule_LearningRemindersFragmentModule_FrequencyFragment {
  /**
   * A subcomponent for injecting FrequencyFragment, built by the nested Factory.
   */
  public interface FrequencyFragmentSubcomponent extends AndroidInjector<FrequencyFragment> {
    interface Factory extends AndroidInjector.Factory<FrequencyFragment> {
    }
  }
}
