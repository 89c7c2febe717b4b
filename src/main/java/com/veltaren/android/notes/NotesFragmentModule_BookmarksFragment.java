package com.veltaren.android.notes;

import dagger.android.AndroidInjector;

/**
 * Module holder for the injector subcomponent of NotesFragment, despite the BookmarksFragment
 * name.
 */
public abstract class NotesFragmentModule_BookmarksFragment {
  public interface NotesFragmentSubcomponent extends AndroidInjector<NotesFragment> {
    /**
     * The factory builds a NotesFragmentSubcomponent for each NotesFragment instance.
     */
    interface Factory extends AndroidInjector.Factory<NotesFragment> {
    }
  }
}
