package com.veltaren.android.notes;

import com.veltaren.android.activity.coursetaking.NotesActivity;

import dagger.android.AndroidInjector;

/**
 * Module holder for the injector subcomponent of NotesActivity, despite the BookmarksActivity
 * name.
 */
public abstract class NotesModule_BookmarksActivity {
  public interface NotesActivitySubcomponent extends AndroidInjector<NotesActivity> {
    /**
     * The factory builds a NotesActivitySubcomponent for each NotesActivity instance.
     */
    interface Factory extends AndroidInjector.Factory<NotesActivity> {
    }
  }
}
