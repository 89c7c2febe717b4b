package com.veltaren.android.instructor.inbox;

import com.veltaren.android.instructor.inbox.details.MessageDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the subcomponent that injects MessageDetailsActivity through dagger.android.
 */
public abstract class InboxModule_MessageDetailsActivity {

  public interface MessageDetailsActivitySubcomponent extends AndroidInjector<MessageDetailsActivity> {
    /**
     * The factory builds one injector per activity instance.
     */
    interface Factory extends AndroidInjector.Factory<MessageDetailsActivity> {
    }
  }
}
