package com.veltaren.android.helper;

import android.content.Context;

import com.veltaren.android.analytics.MuxAnalytics;
import com.veltaren.android.analytics.VideoAnalytics;
import com.veltaren.android.cast.CastManager;
import com.veltaren.android.client.VideoDataManager;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.datadog.VideoPlayerDatadogLogger;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.player.exoplayer.MediaSessionManager;
import com.veltaren.android.player.exoplayer.UdemyExoplayer;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every dependency goes to the ExoplayerManager constructor; no field injection follows. The
 * constructor parameters, the providers and the wrapper arguments must stay in the same order.
 * Swapping two parameters of the same type would compile but inject the wrong values.
 */
public final class ExoplayerManager_Factory implements Factory<ExoplayerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UdemyExoplayer> exoplayerProvider;

  private final Provider<VideoDataManager> videoDataManagerProvider;

  private final Provider<SubtitlesHelper> subtitlesHelperProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<CastManager> castManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<VideoAnalytics> videoAnalyticsProvider;

  private final Provider<CourseTakingContext> courseTakingContextProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<MediaSessionManager> mediaSessionManagerProvider;

  private final Provider<MuxAnalytics> muxAnalyticsProvider;

  private final Provider<VideoPlayerDatadogLogger> datadogLoggerProvider;

  public ExoplayerManager_Factory(
      Provider<Context> contextProvider,
      Provider<UdemyExoplayer> exoplayerProvider,
      Provider<VideoDataManager> videoDataManagerProvider,
      Provider<SubtitlesHelper> subtitlesHelperProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<CastManager> castManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<VideoAnalytics> videoAnalyticsProvider,
      Provider<CourseTakingContext> courseTakingContextProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MediaSessionManager> mediaSessionManagerProvider,
      Provider<MuxAnalytics> muxAnalyticsProvider,
      Provider<VideoPlayerDatadogLogger> datadogLoggerProvider) {
    this.contextProvider = contextProvider;
    this.exoplayerProvider = exoplayerProvider;
    this.videoDataManagerProvider = videoDataManagerProvider;
    this.subtitlesHelperProvider = subtitlesHelperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.castManagerProvider = castManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.videoAnalyticsProvider = videoAnalyticsProvider;
    this.courseTakingContextProvider = courseTakingContextProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mediaSessionManagerProvider = mediaSessionManagerProvider;
    this.muxAnalyticsProvider = muxAnalyticsProvider;
    this.datadogLoggerProvider = datadogLoggerProvider;
  }

  @Override
  public ExoplayerManager get() {
    return provideInstance();
  }

  /**
   * Each call asks all fourteen providers for a value and builds a new ExoplayerManager. Unscoped
   * providers therefore yield fresh dependencies each time.
   */
  public ExoplayerManager provideInstance() {
    return wrapper(contextProvider.get(),
        exoplayerProvider.get(),
        videoDataManagerProvider.get(),
        subtitlesHelperProvider.get(),
        downloadManagerProvider.get(),
        lectureModelProvider.get(),
        castManagerProvider.get(),
        userManagerProvider.get(),
        videoAnalyticsProvider.get(),
        courseTakingContextProvider.get(),
        securePreferencesProvider.get(),
        mediaSessionManagerProvider.get(),
        muxAnalyticsProvider.get(),
        datadogLoggerProvider.get());
  }

  /**
   * Static entry point for component code. It only stores the providers; nothing is resolved until
   * get is called.
   */
  public static ExoplayerManager_Factory create(
      Provider<Context> contextProvider,
      Provider<UdemyExoplayer> exoplayerProvider,
      Provider<VideoDataManager> videoDataManagerProvider,
      Provider<SubtitlesHelper> subtitlesHelperProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<CastManager> castManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<VideoAnalytics> videoAnalyticsProvider,
      Provider<CourseTakingContext> courseTakingContextProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MediaSessionManager> mediaSessionManagerProvider,
      Provider<MuxAnalytics> muxAnalyticsProvider,
      Provider<VideoPlayerDatadogLogger> datadogLoggerProvider) {
    return new ExoplayerManager_Factory(contextProvider,
        exoplayerProvider,
        videoDataManagerProvider,
        subtitlesHelperProvider,
        downloadManagerProvider,
        lectureModelProvider,
        castManagerProvider,
        userManagerProvider,
        videoAnalyticsProvider,
        courseTakingContextProvider,
        securePreferencesProvider,
        mediaSessionManagerProvider,
        muxAnalyticsProvider,
        datadogLoggerProvider);
  }

  /**
   * The argument order here must match the ExoplayerManager constructor exactly.
   */
  public static ExoplayerManager wrapper(
      Context context,
      UdemyExoplayer exoplayer,
      VideoDataManager videoDataManager,
      SubtitlesHelper subtitlesHelper,
      DownloadManager downloadManager,
      LectureModel lectureModel,
      CastManager castManager,
      UserManager userManager,
      VideoAnalytics videoAnalytics,
      CourseTakingContext courseTakingContext,
      SecurePreferences securePreferences,
      MediaSessionManager mediaSessionManager,
      MuxAnalytics muxAnalytics,
      VideoPlayerDatadogLogger datadogLogger) {
    return new ExoplayerManager(context, exoplayer, videoDataManager, subtitlesHelper, downloadManager, lectureModel, castManager, userManager, videoAnalytics, courseTakingContext, securePreferences, mediaSessionManager, muxAnalytics, datadogLogger);
  }
}
