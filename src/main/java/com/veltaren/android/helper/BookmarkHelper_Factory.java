package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.service.DownloadManager;

import dagger.MembersInjector;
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

  private final Provider<PlayerHelper> playerHelperProvider;

  public BookmarkHelper_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider,
      Provider<NoteModel> noteModelProvider,
      Provider<PlayerHelper> playerHelperProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.applicationProvider = applicationProvider;
    this.noteModelProvider = noteModelProvider;
    this.playerHelperProvider = playerHelperProvider;
  }

  @Override
  public Object get() {
    return provideBookmarkHelper();
  }

  public BookmarkHelper provideBookmarkHelper() {
    return newInstance(downloadManagerProvider, jobExecuterProvider, applicationProvider, noteModelProvider, playerHelperProvider);
  }

  /**
   * Field injection runs after construction and overwrites whatever the constructor's component
   * injection set.
   */
  public static BookmarkHelper newInstance(Provider<DownloadManager> downloadManagerProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider,
      Provider<NoteModel> noteModelProvider, Provider<PlayerHelper> playerHelperProvider) {
    BookmarkHelper instance = new BookmarkHelper();
    BookmarkHelper_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    BookmarkHelper_MembersInjector.injectJobExecuter(instance, jobExecuterProvider.get());
    BookmarkHelper_MembersInjector.injectApplication(instance, applicationProvider.get());
    BookmarkHelper_MembersInjector.injectNoteModel(instance, noteModelProvider.get());
    BookmarkHelper_MembersInjector.injectPlayerHelper(instance, playerHelperProvider.get());
    return instance;
  }

  /**
   * Returns an instance filled only by the constructor's component injection, not from these
   * providers.
   */
  public static BookmarkHelper create() {
    return new BookmarkHelper();
  }

  /**
   * The component's form: each get() builds a BookmarkHelper and runs the members injector on it.
   */
  public static Factory<BookmarkHelper> create(final MembersInjector<BookmarkHelper> membersInjector) {
    return () -> {
      BookmarkHelper instance = new BookmarkHelper();
      membersInjector.injectMembers(instance);
      return instance;
    };
  }
}
