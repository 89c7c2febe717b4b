package com.veltaren.android.notes;

import com.veltaren.android.activity.coursetaking.NotesActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the course id for the notes screen from the current NotesActivity.
 */
public final class NotesModule_NotesActivitySubmodule_CourseIdFactory implements Factory<Long> {
  private final Provider<NotesActivity> activityProvider;

  public NotesModule_NotesActivitySubmodule_CourseIdFactory(
      Provider<NotesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return courseId(activityProvider.get());
  }

  public static NotesModule_NotesActivitySubmodule_CourseIdFactory create(
      Provider<NotesActivity> activityProvider) {
    return new NotesModule_NotesActivitySubmodule_CourseIdFactory(activityProvider);
  }

  /**
   * Reads the id through NotesModule.NotesActivitySubmodule.getCourseId, which is not shown, so
   * null and missing-extra handling depend on it.
   */
  public static long courseId(NotesActivity activity) {
    return NotesModule.NotesActivitySubmodule.getCourseId(activity);
  }
}
