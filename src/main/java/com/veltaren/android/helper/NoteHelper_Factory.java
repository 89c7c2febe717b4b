package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.data.dao.LectureModel;
import com.veltaren.android.data.dao.NoteModel;
import com.veltaren.android.downloads.DownloadManager;
import com.veltaren.android.job.JobExecuter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NoteHelper and then sets its six fields. The constructor has already injected them
 * through the app component, so they are set twice. The values from these providers are the ones
 * that stay.
 */
public final class NoteHelper_Factory implements Factory<NoteHelper> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<NoteModel> noteModelProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  public NoteHelper_Factory(Provider<DownloadManager> downloadManagerProvider,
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

  @Override
  public NoteHelper get() {
    return provideInstance();
  }

  /**
   * The field injection order follows the field declarations. Each provider is asked for a value
   * once per instance.
   */
  public NoteHelper provideInstance() {
    NoteHelper instance = wrapper();
    NoteHelper_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    NoteHelper_MembersInjector.injectJobExecuter(instance, jobExecuterProvider.get());
    NoteHelper_MembersInjector.injectApplication(instance, applicationProvider.get());
    NoteHelper_MembersInjector.injectNoteModel(instance, noteModelProvider.get());
    NoteHelper_MembersInjector.injectLectureModel(instance, lectureModelProvider.get());
    NoteHelper_MembersInjector.injectExoplayerManager(instance, exoplayerManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point used by component code. Providers are stored and not resolved until get is
   * called.
   */
  public static NoteHelper_Factory create(Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<NoteModel> noteModelProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider) {
    return new NoteHelper_Factory(downloadManagerProvider,
        jobExecuterProvider,
        applicationProvider,
        noteModelProvider,
        lectureModelProvider,
        exoplayerManagerProvider);
  }

  public static NoteHelper wrapper() {
    return new NoteHelper();
  }
}
