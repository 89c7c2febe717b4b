package com.veltaren.android.instructor.inbox;

import com.veltaren.android.instructor.inbox.details.qa.QaMessageDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the subcomponent that injects QaMessageDetailsFragment through dagger.android.
 */
public abstract class MessageDetailsFragmentModule_QaMessageDetailsFragment {

  public interface QaMessageDetailsFragmentSubcomponent extends AndroidInjector<QaMessageDetailsFragment> {
    /**
     * Its factory creates one injector per fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<QaMessageDetailsFragment> {
    }
  }
}
