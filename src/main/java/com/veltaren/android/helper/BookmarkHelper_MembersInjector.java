package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.service.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BookmarkHelper's five package-visible fields, which must stay
 * non-private so these static setters can reach them.
 */
public final class BookmarkHelper_MembersInjector implements MembersInjector<BookmarkHelper> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<NoteModel> noteModelProvider;

  private final Provider<PlayerHelper> playerHelperProvider;

  public BookmarkHelper_MembersInjector(Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider,
      Provider<NoteModel> noteModelProvider,
      Provider<PlayerHelper> playerHelperProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.applicationProvider = applicationProvider;
    this.noteModelProvider = noteModelProvider;
    this.playerHelperProvider = playerHelperProvider;
  }

  public static MembersInjector<BookmarkHelper> create(
      Provider<DownloadManager> downloadManagerProvider, Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> applicationProvider, Provider<NoteModel> noteModelProvider,
      Provider<PlayerHelper> playerHelperProvider) {
    return new BookmarkHelper_MembersInjector(downloadManagerProvider, jobExecuterProvider,
        applicationProvider, noteModelProvider, playerHelperProvider);
  }

  /**
   * Every call pulls a new value from each provider and replaces the current field values.
   */
  @Override
  public void injectMembers(BookmarkHelper instance) {
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectNoteModel(instance, noteModelProvider.get());
    injectPlayerHelper(instance, playerHelperProvider.get());
  }

  public static void injectDownloadManager(BookmarkHelper instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectJobExecuter(BookmarkHelper instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectApplication(BookmarkHelper instance, UdemyApplication application) {
    instance.application = application;
  }

  public static void injectNoteModel(BookmarkHelper instance, NoteModel noteModel) {
    instance.noteModel = noteModel;
  }

  public static void injectPlayerHelper(BookmarkHelper instance,
      PlayerHelper playerHelper) {
    instance.playerHelper = playerHelper;
  }
}
