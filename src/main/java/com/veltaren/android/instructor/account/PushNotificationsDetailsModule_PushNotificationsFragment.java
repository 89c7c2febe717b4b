package com.veltaren.android.instructor.account;

import dagger.android.AndroidInjector;

public abstract class PushNotificationsDetailsModule_PushNotificationsFragment {
  /**
   * Subcomponent that injects a PushNotificationsFragment; its Factory builds one per fragment
   * instance.
   */
  public interface PushNotificationsFragmentSubcomponent extends AndroidInjector<PushNotificationsFragment> {
    interface Factory extends AndroidInjector.Factory<PushNotificationsFragment> {
    }
  }
}
