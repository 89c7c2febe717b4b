package com.veltaren.android.instructor;

import com.veltaren.android.instructor.inbox.InboxTabFragment;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that injects InboxTabFragment instances.
 */
public abstract class InboxFragmentModule_InboxTabFragment {
  /**
   * One injector per InboxTabFragment, created through the nested Factory.
   */
  public interface InboxTabFragmentSubcomponent extends AndroidInjector<InboxTabFragment> {
    interface Factory extends AndroidInjector.Factory<InboxTabFragment> {
    }
  }
}
