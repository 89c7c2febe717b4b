package com.veltaren.android.coursetaking.lecture.errorstate;

import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.commonui.viewmodel.RxViewModel;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.CourseTakingUiEvents;
import com.veltaren.android.coursetaking.lecture.LectureViewModelHelper;
import com.veltaren.android.coursetaking.lecture.VideoLectureDataManager;
import com.veltaren.android.data.dao.LectureModel;
import com.veltaren.android.data.model.lecture.LectureUniqueId;
import com.veltaren.android.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NonSupportedLectureViewModel for Dagger. It needs fewer dependencies than the video
 * lecture factories but also takes a LectureModel, and it resolves its providers again on every
 * get().
 */
public final class NonSupportedLectureViewModel_Factory implements Factory {
  public final Provider<Long> lectureId;

  public final Provider<LectureUniqueId> lectureUniqueId;

  public final Provider<LectureViewModelHelper> helper;

  public final Provider<VideoLectureDataManager> dataManager;

  public final Provider<LectureModel> lectureModel;

  public final Provider<CourseTakingContext> courseTakingContext;

  public final Provider<CourseTakingUiEvents> uiEvents;

  public final Provider<LectureAnalytics> lectureAnalytics;

  public final Provider<AppNavigator> appNavigator;

  /**
   * The constructor stores the providers in the order the component passes them. No provider is
   * resolved until get() is called.
   */
  public NonSupportedLectureViewModel_Factory(Provider<Long> lectureId,
      Provider<LectureUniqueId> lectureUniqueId, Provider<LectureViewModelHelper> helper,
      Provider<VideoLectureDataManager> dataManager, Provider<LectureModel> lectureModel,
      Provider<CourseTakingContext> courseTakingContext,
      Provider<CourseTakingUiEvents> uiEvents, Provider<LectureAnalytics> lectureAnalytics,
      Provider<AppNavigator> appNavigator) {
    this.lectureId = lectureId;
    this.lectureUniqueId = lectureUniqueId;
    this.helper = helper;
    this.dataManager = dataManager;
    this.lectureModel = lectureModel;
    this.courseTakingContext = courseTakingContext;
    this.uiEvents = uiEvents;
    this.lectureAnalytics = lectureAnalytics;
    this.appNavigator = appNavigator;
  }

  /**
   * Each call returns a new instance. A null from the lectureId provider throws during unboxing
   * before construction.
   */
  @Override
  public final Object get() {
    RxViewModel instance =
        newNonSupportedLectureViewModel(
            lectureId.get().longValue(),
            lectureUniqueId.get(),
            helper.get(),
            dataManager.get(),
            lectureModel.get(),
            courseTakingContext.get(),
            uiEvents.get(),
            lectureAnalytics.get());
    // appNavigator is set on the RxViewModel field after the constructor returns, so it is not
    // available inside the constructor.
    instance.appNavigator = appNavigator.get();
    return instance;
  }

  /**
   * This method leaves appNavigator unset. Only get() injects that field.
   */
  public static NonSupportedLectureViewModel newNonSupportedLectureViewModel(long lectureId,
      LectureUniqueId lectureUniqueId, LectureViewModelHelper helper,
      VideoLectureDataManager dataManager, LectureModel lectureModel,
      CourseTakingContext courseTakingContext, CourseTakingUiEvents uiEvents,
      LectureAnalytics lectureAnalytics) {
    return new NonSupportedLectureViewModel(lectureId, lectureUniqueId, helper, dataManager,
        lectureModel, courseTakingContext, uiEvents, lectureAnalytics);
  }
}
