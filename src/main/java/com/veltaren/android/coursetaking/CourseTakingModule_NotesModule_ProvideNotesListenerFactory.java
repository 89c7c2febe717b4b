package com.veltaren.android.coursetaking;

import com.veltaren.android.activity.coursetaking.CourseTakingActivity;
import com.veltaren.android.notes.NotesListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the NotesListener binding from the CourseTakingActivity.
 */
public final class CourseTakingModule_NotesModule_ProvideNotesListenerFactory implements Factory<NotesListener> {
  private final Provider<CourseTakingActivity> activityProvider;

  public CourseTakingModule_NotesModule_ProvideNotesListenerFactory(
      Provider<CourseTakingActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NotesListener get() {
    return provideFromProvider();
  }

  public NotesListener provideFromProvider() {
    // Each get() re-fetches the activity from the provider.
    return notesListener(activityProvider.get());
  }

  public static NotesListener notesListener(CourseTakingActivity activity) {
    // A null listener from provideNotesListener fails fast here with a NullPointerException.
    return Preconditions.checkNotNull(CourseTakingModule.NotesModule.provideNotesListener(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
