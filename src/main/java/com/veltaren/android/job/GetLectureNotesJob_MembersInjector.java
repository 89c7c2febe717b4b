package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.helper.BookmarkHelper;
import com.veltaren.android.service.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for the six transient dependencies of GetLectureNotesJob.
 */
public final class GetLectureNotesJob_MembersInjector implements MembersInjector<GetLectureNotesJob> {
  private final Provider<NoteModel> noteModelProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BookmarkHelper> bookmarkHelperProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * The providers are stored in the same order as the constructor parameters, which must match the
   * generated component wiring.
   */
  public static MembersInjector<GetLectureNotesJob> create(Provider<NoteModel> noteModelProvider,
      Provider<LectureModel> lectureModelProvider, Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<EventBus> eventBusProvider, Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new GetLectureNotesJob_MembersInjector(noteModelProvider, lectureModelProvider, apiClientProvider, eventBusProvider, bookmarkHelperProvider, downloadManagerProvider);
  }

  public GetLectureNotesJob_MembersInjector(Provider<NoteModel> noteModelProvider,
      Provider<LectureModel> lectureModelProvider, Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<EventBus> eventBusProvider, Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.noteModelProvider = noteModelProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.apiClientProvider = apiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.bookmarkHelperProvider = bookmarkHelperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * The static setters write the package-private fields directly, so the job's fields must not be
   * made private.
   */
  public static void injectNoteModel(GetLectureNotesJob instance, NoteModel noteModel) {
    instance.noteModel = noteModel;
  }

  public static void injectLectureModel(GetLectureNotesJob instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  /**
   * The API client is the nested UdemyAPI20Client type, not the outer UdemyAPI20.
   */
  public static void injectApiClient(GetLectureNotesJob instance, UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectEventBus(GetLectureNotesJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectBookmarkHelper(GetLectureNotesJob instance, BookmarkHelper bookmarkHelper) {
    instance.bookmarkHelper = bookmarkHelper;
  }

  public static void injectDownloadManager(GetLectureNotesJob instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  @Override
  public void injectMembers(GetLectureNotesJob instance) {
    instance.noteModel = noteModelProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.bookmarkHelper = bookmarkHelperProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
  }
}
