package com.veltaren.android.learningreminders;

import dagger.android.AndroidInjector;

public abstract class LearningRemindersModule_LearningRemindersFragmentModule_LearningRemindersFragment {
  /**
   * A subcomponent that injects LearningRemindersFragment instances, created by its Factory.
   */
  public interface LearningRemindersFragmentSubcomponent extends AndroidInjector<LearningRemindersFragment> {
    interface Factory extends AndroidInjector.Factory<LearningRemindersFragment> {
    }
  }
}
