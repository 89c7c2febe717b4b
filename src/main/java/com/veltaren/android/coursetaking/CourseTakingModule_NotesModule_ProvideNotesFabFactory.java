package com.veltaren.android.coursetaking;

import com.veltaren.android.activity.coursetaking.CourseTakingActivity;
import com.veltaren.android.notes.NotesFabInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the NotesFabInjector from the CourseTakingActivity.
 */
public final class CourseTakingModule_NotesModule_ProvideNotesFabFactory implements Factory<NotesFabInjector> {
  private final Provider<CourseTakingActivity> activityProvider;

  public CourseTakingModule_NotesModule_ProvideNotesFabFactory(
      Provider<CourseTakingActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NotesFabInjector get() {
    return provideFromProvider();
  }

  public NotesFabInjector provideFromProvider() {
    // The activity is obtained from the provider on every call, so nothing is cached here.
    return notesFabInjector(activityProvider.get());
  }

  public static NotesFabInjector notesFabInjector(CourseTakingActivity activity) {
    // A null injector from provideNotesFabInjector throws a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(CourseTakingModule.NotesModule.provideNotesFabInjector(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
