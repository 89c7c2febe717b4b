package com.veltaren.android.viewmodel;

import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.cast.CastManager;
import com.veltaren.android.client.MiniPlayerDataManager;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.CourseTakingCoordinator;
import com.veltaren.android.coursetaking.MiniPlayerNavigator;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.navigation.AppNavigator;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.video.LectureMediaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MiniPlayerViewModel from ten providers: nine feed the constructor and the tenth fills
 * the appNavigator field afterwards.
 */
public final class MiniPlayerViewModel_Factory implements Factory<MiniPlayerViewModel> {
  public final Provider<UserManager> userManagerProvider;

  public final Provider<CourseTakingCoordinator> courseTakingCoordinatorProvider;

  public final Provider<CourseTakingContext> courseTakingContextProvider;

  public final Provider<LectureMediaManager> lectureMediaManagerProvider;

  public final Provider<MiniPlayerDataManager> miniPlayerDataManagerProvider;

  public final Provider<CastManager> castManagerProvider;

  public final Provider<LectureAnalytics> lectureAnalyticsProvider;

  public final Provider<CourseModel> courseModelProvider;

  public final Provider<MiniPlayerNavigator> miniPlayerNavigatorProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  /**
   * Parameter order follows the field order, and the first nine match the MiniPlayerViewModel
   * constructor arguments in sequence.
   */
  public MiniPlayerViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<CourseTakingCoordinator> courseTakingCoordinatorProvider,
      Provider<CourseTakingContext> courseTakingContextProvider,
      Provider<LectureMediaManager> lectureMediaManagerProvider,
      Provider<MiniPlayerDataManager> miniPlayerDataManagerProvider,
      Provider<CastManager> castManagerProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<MiniPlayerNavigator> miniPlayerNavigatorProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.courseTakingCoordinatorProvider = courseTakingCoordinatorProvider;
    this.courseTakingContextProvider = courseTakingContextProvider;
    this.lectureMediaManagerProvider = lectureMediaManagerProvider;
    this.miniPlayerDataManagerProvider = miniPlayerDataManagerProvider;
    this.castManagerProvider = castManagerProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    this.courseModelProvider = courseModelProvider;
    this.miniPlayerNavigatorProvider = miniPlayerNavigatorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  /**
   * Each call gets a value from every provider and builds a new view model. Provider scoping
   * decides whether the dependencies are shared.
   */
  @Override
  public MiniPlayerViewModel get() {
    MiniPlayerViewModel instance = new MiniPlayerViewModel(
        userManagerProvider.get(),
        courseTakingCoordinatorProvider.get(),
        courseTakingContextProvider.get(),
        lectureMediaManagerProvider.get(),
        miniPlayerDataManagerProvider.get(),
        castManagerProvider.get(),
        lectureAnalyticsProvider.get(),
        courseModelProvider.get(),
        miniPlayerNavigatorProvider.get());
    // The navigator is injected into the field, not passed to the constructor.
    instance.appNavigator = appNavigatorProvider.get();
    return instance;
  }

  /**
   * Builds the view model directly without providers. The appNavigator field is not set, so
   * callers must assign it if the view model uses it.
   */
  public static MiniPlayerViewModel newInstance(UserManager userManager,
      CourseTakingCoordinator courseTakingCoordinator,
      CourseTakingContext courseTakingContext, LectureMediaManager lectureMediaManager,
      MiniPlayerDataManager miniPlayerDataManager, CastManager castManager,
      LectureAnalytics lectureAnalytics, CourseModel courseModel,
      MiniPlayerNavigator miniPlayerNavigator) {
    return new MiniPlayerViewModel(userManager, courseTakingCoordinator, courseTakingContext,
        lectureMediaManager, miniPlayerDataManager, castManager, lectureAnalytics, courseModel,
        miniPlayerNavigator);
  }
}
