package com.veltaren.android.viewmodel.coursetaking.lecture;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.cast.CastManager;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.CourseTakingDataManager;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.downloads.IDownloadManager;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.player.NextLectureTimerDelegate;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The constructor accepts fifteen providers, and injectMembers reads ten of them.
 */
public final class VideoLectureViewModel_MembersInjector implements MembersInjector<VideoLectureViewModel> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LectureAnalytics> lectureAnalyticsProvider;
  private final Provider<IDownloadManager> downloadManagerProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<CourseTakingDataManager> courseTakingDataManagerProvider;
  private final Provider<IDownloadManager> offlineDownloadManagerProvider;
  private final Provider<LectureModel> lectureModelProvider;
  private final Provider<ExoplayerManager> exoplayerManagerProvider;
  private final Provider<NextLectureTimerDelegate> nextLectureTimerDelegateProvider;
  private final Provider<LectureAnalytics> lectureAnalyticsProvider2;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<CastManager> castManagerProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;
  private final Provider<CourseTakingContext> courseTakingContextProvider;

  /**
   * Two parameters share the type IDownloadManager and two share LectureAnalytics. Callers must
   * keep positions exact, since the compiler cannot catch a swap.
   */
  public VideoLectureViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CourseTakingDataManager> courseTakingDataManagerProvider,
      Provider<IDownloadManager> offlineDownloadManagerProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider,
      Provider<NextLectureTimerDelegate> nextLectureTimerDelegateProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider2,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<CastManager> castManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<CourseTakingContext> courseTakingContextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.courseTakingDataManagerProvider = courseTakingDataManagerProvider;
    this.offlineDownloadManagerProvider = offlineDownloadManagerProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
    this.nextLectureTimerDelegateProvider = nextLectureTimerDelegateProvider;
    this.lectureAnalyticsProvider2 = lectureAnalyticsProvider2;
    this.jobExecuterProvider = jobExecuterProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.castManagerProvider = castManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.courseTakingContextProvider = courseTakingContextProvider;
  }

  @Override
  public void injectMembers(VideoLectureViewModel instance) {
    // downloadManager receives the value from offlineDownloadManagerProvider, not from
    // downloadManagerProvider.
    injectDownloadManager(instance, offlineDownloadManagerProvider.get());
    injectLectureModel(instance, lectureModelProvider.get());
    injectExoplayerManager(instance, exoplayerManagerProvider.get());
    injectNextLectureTimerDelegate(instance, nextLectureTimerDelegateProvider.get());
    // lectureAnalytics receives the value from lectureAnalyticsProvider2, not from
    // lectureAnalyticsProvider.
    injectLectureAnalytics(instance, lectureAnalyticsProvider2.get());
    // The remaining fields are set in declaration order, one get() each.
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectUdemyApplication(instance, udemyApplicationProvider.get());
    injectCastManager(instance, castManagerProvider.get());
    injectSecurePreferences(instance, securePreferencesProvider.get());
    injectCourseTakingContext(instance, courseTakingContextProvider.get());
  }

  /**
   * Static setters allow one field to be replaced without the other providers.
   */
  public static void injectDownloadManager(VideoLectureViewModel instance,
      IDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectLectureModel(VideoLectureViewModel instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectExoplayerManager(VideoLectureViewModel instance,
      ExoplayerManager exoplayerManager) {
    instance.exoplayerManager = exoplayerManager;
  }

  public static void injectNextLectureTimerDelegate(VideoLectureViewModel instance,
      NextLectureTimerDelegate nextLectureTimerDelegate) {
    instance.nextLectureTimerDelegate = nextLectureTimerDelegate;
  }

  public static void injectLectureAnalytics(VideoLectureViewModel instance,
      LectureAnalytics lectureAnalytics) {
    instance.lectureAnalytics = lectureAnalytics;
  }

  public static void injectJobExecuter(VideoLectureViewModel instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectUdemyApplication(VideoLectureViewModel instance,
      UdemyApplication udemyApplication) {
    instance.udemyApplication = udemyApplication;
  }

  public static void injectCastManager(VideoLectureViewModel instance, CastManager castManager) {
    instance.castManager = castManager;
  }

  /**
   * Stores the securePreferences reference; nothing here copies or checks it.
   */
  public static void injectSecurePreferences(VideoLectureViewModel instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  /**
   * The last injected field; injectMembers leaves it unset only if the provider returns null.
   */
  public static void injectCourseTakingContext(VideoLectureViewModel instance,
      CourseTakingContext courseTakingContext) {
    instance.courseTakingContext = courseTakingContext;
  }
}
