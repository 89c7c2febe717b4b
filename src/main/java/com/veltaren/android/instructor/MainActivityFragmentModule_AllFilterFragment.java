package com.veltaren.android.instructor;

import com.veltaren.android.instructor.inbox.filter.AllFilterFragment;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that injects AllFilterFragment instances in the inbox.
 */
public abstract class MainActivityFragmentModule_AllFilterFragment {
  public interface AllFilterFragmentSubcomponent extends AndroidInjector<AllFilterFragment> {
    interface Factory extends AndroidInjector.Factory<AllFilterFragment> {
    }
  }
}
