package com.veltaren.android.notes;

import com.veltaren.android.activity.coursetaking.NotesActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the lecture id for the notes screen from the current NotesActivity.
 */
public final class NotesModule_NotesActivitySubmodule_LectureIdFactory implements Factory<Long> {
  private final Provider<NotesActivity> activityProvider;

  public NotesModule_NotesActivitySubmodule_LectureIdFactory(
      Provider<NotesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return lectureId(activityProvider.get());
  }

  public static NotesModule_NotesActivitySubmodule_LectureIdFactory create(
      Provider<NotesActivity> activityProvider) {
    return new NotesModule_NotesActivitySubmodule_LectureIdFactory(activityProvider);
  }

  /**
   * Reads the id through NotesModule.NotesActivitySubmodule.getLectureId, which is not shown, so
   * null and missing-extra handling depend on it.
   */
  public static long lectureId(NotesActivity activity) {
    return NotesModule.NotesActivitySubmodule.getLectureId(activity);
  }
}
