package com.veltaren.android.lecture;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.helper.BookmarkHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injectable fields shared by all lecture fragments; subclass injectors repeat these
 * writes and add their own.
 */
public final class BaseLectureFragment_MembersInjector
    implements MembersInjector<BaseLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<BookmarkHelper> bookmarkHelperProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  public BaseLectureFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider) {
    // The asserts only run when assertions are enabled; without them a null provider is caught
    // only when get() is called on it.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert lectureModelProvider != null;
    this.lectureModelProvider = lectureModelProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert downloadManagerProvider != null;
    this.downloadManagerProvider = downloadManagerProvider;
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
    assert bookmarkHelperProvider != null;
    this.bookmarkHelperProvider = bookmarkHelperProvider;
    assert lectureAnalyticsProvider != null;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, so callers can hand over
   * providers positionally.
   */
  public static MembersInjector<BaseLectureFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider) {
    return new BaseLectureFragment_MembersInjector(
        eventBusProvider,
        lectureModelProvider,
        udemyApplicationProvider,
        jobExecuterProvider,
        downloadManagerProvider,
        securePreferencesProvider,
        bookmarkHelperProvider,
        lectureAnalyticsProvider);
  }

  /**
   * Each field gets a fresh get() result per call, and writes stay in the declared order, so a
   * provider that throws leaves later fields unset.
   */
  @Override
  public void injectMembers(BaseLectureFragment instance) {
    // Rejects a null fragment before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's event bus is written through the shared base injector, then the lecture
    // fragment's event bus field is written from the same provider.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.lectureModel = lectureModelProvider.get();
    instance.application = udemyApplicationProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
    instance.bookmarkHelper = bookmarkHelperProvider.get();
    instance.lectureAnalytics = lectureAnalyticsProvider.get();
  }

  /**
   * The single-field helpers below let a subclass injector set one field without rebuilding this
   * injector; each calls get() once on the provider it is given.
   */
  public static void injectLectureModel(
      BaseLectureFragment instance, Provider<LectureModel> lectureModelProvider) {
    instance.lectureModel = lectureModelProvider.get();
  }

  public static void injectUdemyApplication(
      BaseLectureFragment instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.application = udemyApplicationProvider.get();
  }

  public static void injectJobExecuter(
      BaseLectureFragment instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  /**
   * Writes only this class's event bus field; the base fragment's copy is set by
   * BaseFragment_MembersInjector.injectEventBus.
   */
  public static void injectEventBus(
      BaseLectureFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectDownloadManager(
      BaseLectureFragment instance, Provider<DownloadManager> downloadManagerProvider) {
    instance.downloadManager = downloadManagerProvider.get();
  }

  public static void injectSecurePreferences(
      BaseLectureFragment instance, Provider<SecurePreferences> securePreferencesProvider) {
    instance.securePreferences = securePreferencesProvider.get();
  }

  public static void injectBookmarkHelper(
      BaseLectureFragment instance, Provider<BookmarkHelper> bookmarkHelperProvider) {
    instance.bookmarkHelper = bookmarkHelperProvider.get();
  }

  public static void injectLectureAnalytics(
      BaseLectureFragment instance, Provider<LectureAnalytics> lectureAnalyticsProvider) {
    instance.lectureAnalytics = lectureAnalyticsProvider.get();
  }
}
