package com.veltaren.android.notes;

import android.content.Context;

import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.CourseTakingDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NotesViewModelExperiment from five providers, making a new instance on every get().
 */
public final class NotesViewModelExperiment_Factory implements Factory<NotesViewModelExperiment> {
  private final Provider<Context> contextProvider;

  /**
   * Provides the boxed course id, which is unboxed when newInstance is called.
   */
  private final Provider<Long> courseIdProvider;

  private final Provider<NotesDataManager> notesDataManagerProvider;

  private final Provider<CourseTakingDataManager> courseTakingDataManagerProvider;

  private final Provider<CourseTakingContext> courseTakingContextProvider;

  public NotesViewModelExperiment_Factory(Provider<Context> contextProvider,
      Provider<Long> courseIdProvider, Provider<NotesDataManager> notesDataManagerProvider,
      Provider<CourseTakingDataManager> courseTakingDataManagerProvider,
      Provider<CourseTakingContext> courseTakingContextProvider) {
    this.contextProvider = contextProvider;
    this.courseIdProvider = courseIdProvider;
    this.notesDataManagerProvider = notesDataManagerProvider;
    this.courseTakingDataManagerProvider = courseTakingDataManagerProvider;
    this.courseTakingContextProvider = courseTakingContextProvider;
  }

  @Override
  public NotesViewModelExperiment get() {
    return newInstance(contextProvider.get(), courseIdProvider.get(), notesDataManagerProvider.get(), courseTakingDataManagerProvider.get(), courseTakingContextProvider.get());
  }

  public static NotesViewModelExperiment_Factory create(Provider<Context> contextProvider,
      Provider<Long> courseIdProvider, Provider<NotesDataManager> notesDataManagerProvider,
      Provider<CourseTakingDataManager> courseTakingDataManagerProvider,
      Provider<CourseTakingContext> courseTakingContextProvider) {
    return new NotesViewModelExperiment_Factory(contextProvider, courseIdProvider, notesDataManagerProvider, courseTakingDataManagerProvider, courseTakingContextProvider);
  }

  /**
   * Takes a primitive long, so the course id can never be null at this point.
   */
  public static NotesViewModelExperiment newInstance(Context context, long courseId,
      NotesDataManager notesDataManager, CourseTakingDataManager courseTakingDataManager,
      CourseTakingContext courseTakingContext) {
    return new NotesViewModelExperiment(context, courseId, notesDataManager, courseTakingDataManager, courseTakingContext);
  }
}
