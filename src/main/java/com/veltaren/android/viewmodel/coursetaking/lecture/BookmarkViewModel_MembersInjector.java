package com.veltaren.android.viewmodel.coursetaking.lecture;

import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.helper.NoteHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BookmarkViewModel_MembersInjector implements MembersInjector<BookmarkViewModel> {
  private final Provider<NoteHelper> noteHelperProvider;
  private final Provider<ExoplayerManager> exoplayerManagerProvider;
  private final Provider<LectureAnalytics> lectureAnalyticsProvider;
  private final Provider<EventBus> eventBusProvider;

  public BookmarkViewModel_MembersInjector(Provider<NoteHelper> noteHelperProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider, Provider<EventBus> eventBusProvider) {
    this.noteHelperProvider = noteHelperProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(BookmarkViewModel instance) {
    // Order of get() calls follows the field order; every value is fetched once per injection.
    injectNoteHelper(instance, noteHelperProvider.get());
    injectExoplayerManager(instance, exoplayerManagerProvider.get());
    injectLectureAnalytics(instance, lectureAnalyticsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the package-visible field directly; it must not become private.
   */
  public static void injectNoteHelper(BookmarkViewModel instance, NoteHelper noteHelper) {
    instance.noteHelper = noteHelper;
  }

  public static void injectExoplayerManager(BookmarkViewModel instance,
      ExoplayerManager exoplayerManager) {
    instance.exoplayerManager = exoplayerManager;
  }

  public static void injectLectureAnalytics(BookmarkViewModel instance,
      LectureAnalytics lectureAnalytics) {
    instance.lectureAnalytics = lectureAnalytics;
  }

  public static void injectEventBus(BookmarkViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
