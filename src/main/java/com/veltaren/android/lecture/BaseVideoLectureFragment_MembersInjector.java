package com.veltaren.android.lecture;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.helper.BookmarkHelper;
import com.veltaren.android.helper.MediaNotificationHelper;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injector for video lecture fragments: the eight shared lecture fields plus the notification
 * helper and player helper.
 */
public final class BaseVideoLectureFragment_MembersInjector
    implements MembersInjector<BaseVideoLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<BookmarkHelper> bookmarkHelperProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  private final Provider<MediaNotificationHelper> mediaNotificationHelperProvider;

  private final Provider<PlayerHelper> playerHelperProvider;

  public BaseVideoLectureFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider,
      Provider<PlayerHelper> playerHelperProvider) {
    // Asserts only run with assertions enabled, so they do not guard release builds.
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
    assert mediaNotificationHelperProvider != null;
    this.mediaNotificationHelperProvider = mediaNotificationHelperProvider;
    assert playerHelperProvider != null;
    this.playerHelperProvider = playerHelperProvider;
  }

  /**
   * Parameter order matches the constructor: the shared providers first, then the two
   * video-specific ones.
   */
  public static MembersInjector<BaseVideoLectureFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider,
      Provider<PlayerHelper> playerHelperProvider) {
    return new BaseVideoLectureFragment_MembersInjector(
        eventBusProvider,
        lectureModelProvider,
        udemyApplicationProvider,
        jobExecuterProvider,
        downloadManagerProvider,
        securePreferencesProvider,
        bookmarkHelperProvider,
        lectureAnalyticsProvider,
        mediaNotificationHelperProvider,
        playerHelperProvider);
  }

  /**
   * The shared fields are written in the same order as the base lecture injector, then the two
   * extra fields.
   */
  @Override
  public void injectMembers(BaseVideoLectureFragment instance) {
    // A null fragment fails before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's event bus is set first, and the event bus field is set again from the
    // same provider later in this method.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.lectureModel = lectureModelProvider.get();
    instance.application = udemyApplicationProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
    instance.bookmarkHelper = bookmarkHelperProvider.get();
    instance.lectureAnalytics = lectureAnalyticsProvider.get();
    instance.mediaNotificationHelper = mediaNotificationHelperProvider.get();
    instance.playerHelper = playerHelperProvider.get();
  }

  /**
   * Single-field helpers for the video-specific fields; each calls get() once on the provider
   * passed in.
   */
  public static void injectMediaNotificationHelper(
      BaseVideoLectureFragment instance,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider) {
    instance.mediaNotificationHelper = mediaNotificationHelperProvider.get();
  }

  public static void injectPlayerHelper(
      BaseVideoLectureFragment instance, Provider<PlayerHelper> playerHelperProvider) {
    instance.playerHelper = playerHelperProvider.get();
  }
}
