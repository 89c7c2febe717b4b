package com.veltaren.android.di;

import com.veltaren.android.activity.coursetaking.AnnouncementsActivity;

import dagger.android.AndroidInjector;

/**
 * Binds the AnnouncementsActivity injector factory into the map used by dagger-android; never
 * instantiated.
 */
public abstract class StudentActivityModule_AnnouncementsActivity {
  private StudentActivityModule_AnnouncementsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncementsActivitySubcomponent.Factory builder);

  public interface AnnouncementsActivitySubcomponent extends AndroidInjector<AnnouncementsActivity> {
    interface Factory extends AndroidInjector.Factory<AnnouncementsActivity> {}
  }
}
