package com.veltaren.android.coursetaking.lecture;

import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.cast.CastManager;
import com.veltaren.android.commonui.viewmodel.RxViewModel;
import com.veltaren.android.core.util.SecurePreferences;
import com.veltaren.android.courserating.CourseRatingDataManager;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.CourseTakingNavigator;
import com.veltaren.android.coursetaking.CourseTakingUiEvents;
import com.veltaren.android.data.dao.CourseModel;
import com.veltaren.android.data.model.lecture.LectureUniqueId;
import com.veltaren.android.download.IDownloadManager;
import com.veltaren.android.navigation.AppNavigator;
import com.veltaren.android.player.NextLectureTimerDelegate;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.videoshared.LectureMediaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VideoMashupLectureViewModel for Dagger. It takes the same eighteen providers as the
 * plain video lecture factory, and each get() call resolves them again.
 */
public final class VideoMashupLectureViewModel_Factory implements Factory {
  public final Provider<Long> lectureId;

  public final Provider<LectureUniqueId> lectureUniqueId;

  public final Provider<LectureViewModelHelper> helper;

  public final Provider<Boolean> autoPlay;

  public final Provider<LectureMediaManager> mediaManager;

  public final Provider<NextLectureTimerDelegate> nextLectureTimerDelegate;

  public final Provider<CastManager> castManager;

  public final Provider<SecurePreferences> preferences;

  public final Provider<CourseTakingContext> courseTakingContext;

  public final Provider<UserManager> userManager;

  public final Provider<LectureAnalytics> lectureAnalytics;

  public final Provider<IDownloadManager> downloadManager;

  public final Provider<CourseTakingNavigator> navigator;

  public final Provider<VideoLectureDataManager> dataManager;

  public final Provider<CourseTakingUiEvents> uiEvents;

  public final Provider<CourseModel> courseModel;

  public final Provider<CourseRatingDataManager> courseRatingDataManager;

  public final Provider<AppNavigator> appNavigator;

  /**
   * The constructor only stores the providers. Their order has to follow the component's call,
   * because swapping two same-typed providers would still compile.
   */
  public VideoMashupLectureViewModel_Factory(Provider<Long> lectureId,
      Provider<LectureUniqueId> lectureUniqueId, Provider<LectureViewModelHelper> helper,
      Provider<Boolean> autoPlay, Provider<LectureMediaManager> mediaManager,
      Provider<NextLectureTimerDelegate> nextLectureTimerDelegate,
      Provider<CastManager> castManager, Provider<SecurePreferences> preferences,
      Provider<CourseTakingContext> courseTakingContext, Provider<UserManager> userManager,
      Provider<LectureAnalytics> lectureAnalytics,
      Provider<IDownloadManager> downloadManager,
      Provider<CourseTakingNavigator> navigator,
      Provider<VideoLectureDataManager> dataManager,
      Provider<CourseTakingUiEvents> uiEvents, Provider<CourseModel> courseModel,
      Provider<CourseRatingDataManager> courseRatingDataManager,
      Provider<AppNavigator> appNavigator) {
    this.lectureId = lectureId;
    this.lectureUniqueId = lectureUniqueId;
    this.helper = helper;
    this.autoPlay = autoPlay;
    this.mediaManager = mediaManager;
    this.nextLectureTimerDelegate = nextLectureTimerDelegate;
    this.castManager = castManager;
    this.preferences = preferences;
    this.courseTakingContext = courseTakingContext;
    this.userManager = userManager;
    this.lectureAnalytics = lectureAnalytics;
    this.downloadManager = downloadManager;
    this.navigator = navigator;
    this.dataManager = dataManager;
    this.uiEvents = uiEvents;
    this.courseModel = courseModel;
    this.courseRatingDataManager = courseRatingDataManager;
    this.appNavigator = appNavigator;
  }

  /**
   * Each call returns a new VideoMashupLectureViewModel. Whether the dependencies are new or
   * shared is set by each provider's scope.
   */
  @Override
  public final Object get() {
    // lectureId and autoPlay are unboxed from Long and Boolean here. A null from either provider
    // fails at this point, before the constructor is reached.
    RxViewModel instance =
        newVideoMashupLectureViewModel(
            lectureId.get().longValue(),
            lectureUniqueId.get(),
            helper.get(),
            autoPlay.get().booleanValue(),
            mediaManager.get(),
            nextLectureTimerDelegate.get(),
            castManager.get(),
            preferences.get(),
            courseTakingContext.get(),
            userManager.get(),
            lectureAnalytics.get(),
            downloadManager.get(),
            navigator.get(),
            dataManager.get(),
            uiEvents.get(),
            courseModel.get(),
            courseRatingDataManager.get());
    // appNavigator is injected as a field on the RxViewModel after construction. The constructor
    // therefore cannot use it, and only instances created through get() receive it.
    instance.appNavigator = appNavigator.get();
    return instance;
  }

  /**
   * This method does not set appNavigator. Callers that bypass get() must assign that field
   * themselves.
   */
  public static VideoMashupLectureViewModel newVideoMashupLectureViewModel(long lectureId,
      LectureUniqueId lectureUniqueId, LectureViewModelHelper helper, boolean autoPlay,
      LectureMediaManager mediaManager, NextLectureTimerDelegate nextLectureTimerDelegate,
      CastManager castManager, SecurePreferences preferences, CourseTakingContext courseTakingContext,
      UserManager userManager, LectureAnalytics lectureAnalytics, IDownloadManager downloadManager,
      CourseTakingNavigator navigator, VideoLectureDataManager dataManager,
      CourseTakingUiEvents uiEvents, CourseModel courseModel,
      CourseRatingDataManager courseRatingDataManager) {
    // The argument order mirrors the VideoMashupLectureViewModel constructor and must be kept in
    // step with it.
    return new VideoMashupLectureViewModel(lectureId, lectureUniqueId, helper, autoPlay, mediaManager,
        nextLectureTimerDelegate, castManager, preferences, courseTakingContext, userManager,
        lectureAnalytics, downloadManager, navigator, dataManager, uiEvents, courseModel,
        courseRatingDataManager);
  }
}
