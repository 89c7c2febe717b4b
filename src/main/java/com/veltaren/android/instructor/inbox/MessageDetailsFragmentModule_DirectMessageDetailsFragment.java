package com.veltaren.android.instructor.inbox;

import com.veltaren.android.instructor.inbox.details.direct.DirectMessageDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the subcomponent that injects DirectMessageDetailsFragment through dagger.android.
 */
public abstract class MessageDetailsFragmentModule_DirectMessageDetailsFragment {

  public interface DirectMessageDetailsFragmentSubcomponent extends AndroidInjector<DirectMessageDetailsFragment> {
    /**
     * Its factory creates one injector per fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<DirectMessageDetailsFragment> {
    }
  }
}
