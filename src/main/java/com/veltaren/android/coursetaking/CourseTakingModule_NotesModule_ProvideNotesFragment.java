package com.veltaren.android.coursetaking;

import com.veltaren.android.notes.NotesFragmentExperiment;

import dagger.android.AndroidInjector;

public abstract class CourseTakingModule_NotesModule_ProvideNotesFragment {
  /**
   * Subcomponent that member-injects a NotesFragmentExperiment, created through its Factory.
   */
  public interface NotesFragmentExperimentSubcomponent extends AndroidInjector<NotesFragmentExperiment> {
    interface Factory extends AndroidInjector.Factory<NotesFragmentExperiment> {}
  }
}
