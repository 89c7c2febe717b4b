package com.veltaren.android.coursetaking.announcements;

import dagger.android.AndroidInjector;

public abstract class AnnouncementModule_AnnouncementsActivity {
  /**
   * Subcomponent that injects AnnouncementActivity. Its Factory creates it for each activity
   * instance.
   */
  public interface AnnouncementActivitySubcomponent extends AndroidInjector<AnnouncementActivity> {
    interface Factory extends AndroidInjector.Factory<AnnouncementActivity> {
    }
  }
}
