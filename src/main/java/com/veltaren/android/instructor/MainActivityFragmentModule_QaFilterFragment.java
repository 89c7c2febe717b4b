package com.veltaren.android.instructor;

import com.veltaren.android.instructor.inbox.filter.QaFilterFragment;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that injects QaFilterFragment instances in the inbox.
 */
public abstract class MainActivityFragmentModule_QaFilterFragment {
  public interface QaFilterFragmentSubcomponent extends AndroidInjector<QaFilterFragment> {
    interface Factory extends AndroidInjector.Factory<QaFilterFragment> {
    }
  }
}
