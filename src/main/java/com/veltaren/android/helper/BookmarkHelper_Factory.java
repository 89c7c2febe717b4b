package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.service.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BookmarkHelper. Its constructor already injects through the app component,
 * and newInstance then sets the same fields again from the providers.
 */
public final class BookmarkHelper_Factory implements Factory {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<NoteModel> noteModelProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  public BookmarkHelper_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider,
      Provider<NoteModel> noteModelProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.applicationProvider = applicationProvider;
    this.noteModelProvider = noteModelProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
  }

  @Override
  public Object get() {
    return provideBookmarkHelper();
  }

  public BookmarkHelper provideBookmarkHelper() {
    return newInstance(downloadManagerProvider, jobExecuterProvider, applicationProvider, noteModelProvider, exoplayerManagerProvider);
  }

  /**
   * Field injection runs after construction and overwrites whatever the constructor's component
   * injection set.
   */
  public static BookmarkHelper newInstance(Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider,
      Provider<NoteModel> noteModelProvider, Provider<ExoplayerManager> exoplayerManagerProvider) {
    BookmarkHelper instance = new BookmarkHelper();
    BookmarkHelper_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    BookmarkHelper_MembersInjector.injectJobExecuter(instance, jobExecuterProvider.get());
    BookmarkHelper_MembersInjector.injectApplication(instance, applicationProvider.get());
    BookmarkHelper_MembersInjector.injectNoteModel(instance, noteModelProvider.get());
    BookmarkHelper_MembersInjector.injectExoplayerManager(instance, exoplayerManagerProvider.get());
    return instance;
  }

  /**
   * Returns an instance filled only by the constructor's component injection, not from these
   * providers.
   */
  public static BookmarkHelper create() {
    return new BookmarkHelper();
  }
}
