package com.veltaren.android.learningreminders;

import dagger.android.AndroidInjector;

public abstract class LearningRemindersModule_LearningRemindersActivity {
  /**
   * A subcomponent that injects a LearningRemindersActivity. It is created through its Factory.
   */
  public interface LearningRemindersActivitySubcomponent extends AndroidInjector<LearningRemindersActivity> {
    interface Factory extends AndroidInjector.Factory<LearningRemindersActivity> {
    }
  }
}
