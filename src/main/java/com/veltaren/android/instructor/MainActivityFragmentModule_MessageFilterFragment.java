package com.veltaren.android.instructor;

import com.veltaren.android.instructor.inbox.filter.DirectMessageFilterFragment;

import dagger.android.AndroidInjector;

/**
 * Named for MessageFilterFragment, but the subcomponent injects DirectMessageFilterFragment.
 */
public abstract class MainActivityFragmentModule_MessageFilterFragment {
  public interface DirectMessageFilterFragmentSubcomponent extends AndroidInjector<DirectMessageFilterFragment> {
    interface Factory extends AndroidInjector.Factory<DirectMessageFilterFragment> {
    }
  }
}
