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
 * Fills the injectable fields of an AssetNotSupportedLectureFragment from the providers it is
 * built with, one provider per field.
 */
public final class AssetNotSupportedLectureFragment_MembersInjector
    implements MembersInjector<AssetNotSupportedLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<BookmarkHelper> bookmarkHelperProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  public AssetNotSupportedLectureFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider) {
    // These asserts only run when assertions are enabled, so a null provider otherwise surfaces
    // later as a failure inside injectMembers.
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
   * Factory that takes the same eight providers in the same order as the constructor; keep the two
   * parameter lists aligned.
   */
  public static MembersInjector<AssetNotSupportedLectureFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider) {
    return new AssetNotSupportedLectureFragment_MembersInjector(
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
   * Each provider is asked once per call, so a provider that hands out new objects gives each
   * fragment its own instance.
   */
  @Override
  public void injectMembers(AssetNotSupportedLectureFragment instance) {
    // A null fragment fails at once with a clear message instead of part way through the field
    // writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's event bus is set through the shared base injector first; the event bus
    // field is written again below from the same provider.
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
}
