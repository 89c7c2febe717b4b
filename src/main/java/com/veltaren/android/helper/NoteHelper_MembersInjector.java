package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.data.dao.LectureModel;
import com.veltaren.android.data.dao.NoteModel;
import com.veltaren.android.downloads.DownloadManager;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the six package-visible NoteHelper fields. This requires the fields to stay non-private
 * in the same package.
 */
public final class NoteHelper_MembersInjector implements MembersInjector<NoteHelper> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<NoteModel> noteModelProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  public NoteHelper_MembersInjector(Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<NoteModel> noteModelProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.applicationProvider = applicationProvider;
    this.noteModelProvider = noteModelProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
  }

  /**
   * Each call gets a fresh value from every provider, so repeat calls may replace the
   * dependencies.
   */
  @Override
  public void injectMembers(NoteHelper instance) {
    instance.downloadManager = downloadManagerProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.application = applicationProvider.get();
    instance.noteModel = noteModelProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.exoplayerManager = exoplayerManagerProvider.get();
  }

  /**
   * Static per-field setters let a factory inject fields one at a time after construction.
   */
  public static void injectDownloadManager(NoteHelper instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectJobExecuter(NoteHelper instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectApplication(NoteHelper instance, UdemyApplication application) {
    instance.application = application;
  }

  public static void injectNoteModel(NoteHelper instance, NoteModel noteModel) {
    instance.noteModel = noteModel;
  }

  public static void injectLectureModel(NoteHelper instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectExoplayerManager(NoteHelper instance, ExoplayerManager exoplayerManager) {
    instance.exoplayerManager = exoplayerManager;
  }
}
