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
 * Builds a VideoLectureViewModel for Dagger. Each field is a Provider, so nothing is resolved
 * until get() runs, and every get() call asks each provider again.
 */
public final class VideoLectureViewModel_Factory implements Factory {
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
   * The constructor only stores the providers. Their order must match the parameter order that the
   * component passes in, because several of them share an element type.
   */
  public VideoLectureViewModel_Factory(Provider<Long> lectureId,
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
   * Each call resolves all eighteen providers and returns a new view model. Whether a dependency
   * is shared between calls depends on that provider's scope, not on this factory.
   */
  @Override
  public final Object get() {
    // The Long and Boolean providers are unboxed here. If either provider yields null, the
    // unboxing throws a NullPointerException before any construction happens.
    RxViewModel instance =
        newVideoLectureViewModel(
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
    // appNavigator is not a constructor argument. It is assigned through the RxViewModel field
    // after construction, so it is still unset while the VideoLectureViewModel constructor runs.
    instance.appNavigator = appNavigator.get();
    return instance;
  }

  /**
   * This builds the view model from already-resolved values and does not set appNavigator. A
   * caller that uses this method directly has to assign that field itself.
   */
  public static VideoLectureViewModel newVideoLectureViewModel(long lectureId,
      LectureUniqueId lectureUniqueId, LectureViewModelHelper helper, boolean autoPlay,
      LectureMediaManager mediaManager, NextLectureTimerDelegate nextLectureTimerDelegate,
      CastManager castManager, SecurePreferences preferences, CourseTakingContext courseTakingContext,
      UserManager userManager, LectureAnalytics lectureAnalytics, IDownloadManager downloadManager,
      CourseTakingNavigator navigator, VideoLectureDataManager dataManager,
      CourseTakingUiEvents uiEvents, CourseModel courseModel,
      CourseRatingDataManager courseRatingDataManager) {
    // The arguments are passed in the same order as the VideoLectureViewModel constructor
    // parameters. Reordering them there means reordering them here too.
    return new VideoLectureViewModel(lectureId, lectureUniqueId, helper, autoPlay, mediaManager,
        nextLectureTimerDelegate, castManager, preferences, courseTakingContext, userManager,
        lectureAnalytics, downloadManager, navigator, dataManager, uiEvents, courseModel,
        courseRatingDataManager);
  }
}
