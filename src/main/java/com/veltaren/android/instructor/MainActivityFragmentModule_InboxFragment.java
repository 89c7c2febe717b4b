package com.veltaren.android.instructor;

import com.veltaren.android.instructor.inbox.InboxFragment;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that injects InboxFragment instances.
 */
public abstract class MainActivityFragmentModule_InboxFragment {
  public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {
    interface Factory extends AndroidInjector.Factory<InboxFragment> {
    }
  }
}
