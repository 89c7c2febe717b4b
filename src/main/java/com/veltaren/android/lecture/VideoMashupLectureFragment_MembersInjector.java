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
 * Fills the injectable fields of a VideoMashupLectureFragment. It sets the same fields in the same
 * order as the VideoLectureFragment injector, and each provider is queried on every injectMembers
 * call.
 */
public final class VideoMashupLectureFragment_MembersInjector implements MembersInjector<VideoMashupLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<BookmarkHelper> bookmarkHelperProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  private final Provider<MediaNotificationHelper> mediaNotificationHelperProvider;

  private final Provider<PlayerHelper> playerHelperProvider;

  public VideoMashupLectureFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider,
      Provider<PlayerHelper> playerHelperProvider) {
    // Asserts run only with assertions enabled. Without them a null provider is kept and fails at
    // its first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert lectureModelProvider != null;
    this.lectureModelProvider = lectureModelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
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

  public static MembersInjector<VideoMashupLectureFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider,
      Provider<PlayerHelper> playerHelperProvider) {
    return new VideoMashupLectureFragment_MembersInjector(
        eventBusProvider,
        lectureModelProvider,
        applicationProvider,
        jobExecuterProvider,
        downloadManagerProvider,
        securePreferencesProvider,
        bookmarkHelperProvider,
        lectureAnalyticsProvider,
        mediaNotificationHelperProvider,
        playerHelperProvider);
  }

  @Override
  public void injectMembers(VideoMashupLectureFragment instance) {
    // A null target is rejected before any provider is queried, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first. eventBus is then assigned again from the same provider,
    // and the later write wins.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.lectureModel = lectureModelProvider.get();
    instance.application = applicationProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    instance.securePreferences = securePreferencesProvider.get();
    instance.bookmarkHelper = bookmarkHelperProvider.get();
    instance.lectureAnalytics = lectureAnalyticsProvider.get();
    instance.mediaNotificationHelper = mediaNotificationHelperProvider.get();
    instance.playerHelper = playerHelperProvider.get();
    // This is a second get() on the same provider. It yields the same object as lectureAnalytics
    // only if that provider is scoped.
    instance.lectureAnalytics2 = lectureAnalyticsProvider.get();
  }
}
