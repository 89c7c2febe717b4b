package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.ScreenAnalytics;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for BookmarkListFragment; the six providers it holds are only stored
 * here, and the static inject methods below write single fields.
 */
public final class BookmarkListFragment_MembersInjector implements MembersInjector<BookmarkListFragment> {
  private final Provider<ScreenAnalytics> screenAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<NoteModel> noteModelProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The argument order must match what the component passes in; swapping two providers of the same
   * shape would still compile.
   */
  public BookmarkListFragment_MembersInjector(Provider<ScreenAnalytics> screenAnalyticsProvider,
      Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<NoteModel> noteModelProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.noteModelProvider = noteModelProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  /**
   * Plain field assignment, so the target field must not be private; a null argument is stored as
   * is.
   */
  public static void injectEventBus(BookmarkListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectJobExecuter(BookmarkListFragment instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  /**
   * The fragment field is named application, not udemyApplication, so renaming either side breaks
   * this assignment.
   */
  public static void injectUdemyApplication(BookmarkListFragment instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectNoteModel(BookmarkListFragment instance, NoteModel noteModel) {
    instance.noteModel = noteModel;
  }

  /**
   * Stores into the field named preferences; nothing here checks for null.
   */
  public static void injectSecurePreferences(BookmarkListFragment instance,
      SecurePreferences preferences) {
    instance.preferences = preferences;
  }
}
