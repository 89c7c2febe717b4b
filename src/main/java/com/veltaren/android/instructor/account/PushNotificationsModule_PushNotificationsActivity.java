package com.veltaren.android.instructor.account;

import dagger.android.AndroidInjector;

public abstract class PushNotificationsModule_PushNotificationsActivity {
  /**
   * Subcomponent that injects a PushNotificationsActivity; its Factory builds one per activity
   * instance.
   */
  public interface PushNotificationsActivitySubcomponent extends AndroidInjector<PushNotificationsActivity> {
    interface Factory extends AndroidInjector.Factory<PushNotificationsActivity> {
    }
  }
}
