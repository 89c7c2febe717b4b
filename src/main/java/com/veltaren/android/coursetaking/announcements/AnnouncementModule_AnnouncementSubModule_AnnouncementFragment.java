package com.veltaren.android.coursetaking.announcements;

import dagger.android.AndroidInjector;

public abstract class AnnouncementModule_AnnouncementSubModule_AnnouncementFragment {
  /**
   * Subcomponent that injects AnnouncementFragment. Its Factory builds one injector for each
   * fragment instance.
   */
  public interface AnnouncementFragmentSubcomponent extends AndroidInjector<AnnouncementFragment> {
    interface Factory extends AndroidInjector.Factory<AnnouncementFragment> {
    }
  }
}
