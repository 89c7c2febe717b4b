package com.veltaren.android.coursetaking.nonvideo;

import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.commonui.viewmodel.RxViewModel;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.CourseTakingUiEvents;
import com.veltaren.android.coursetaking.curriculum.CurriculumRequester;
import com.veltaren.android.coursetaking.lecture.LectureViewModelHelper;
import com.veltaren.android.data.dao.CourseModel;
import com.veltaren.android.data.dao.LectureModel;
import com.veltaren.android.data.model.lecture.LectureUniqueId;
import com.veltaren.android.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NonVideoLectureViewModel for Dagger. Unlike the video lecture factories, it adds
 * CourseAnalytics, LectureOpenHandler and CurriculumRequester, and it has no media, cast or
 * download dependencies.
 */
public final class NonVideoLectureViewModel_Factory implements Factory {
  public final Provider<Long> lectureId;

  public final Provider<LectureUniqueId> lectureUniqueId;

  public final Provider<LectureViewModelHelper> helper;

  public final Provider<LectureModel> lectureModel;

  public final Provider<CourseModel> courseModel;

  public final Provider<CourseTakingContext> courseTakingContext;

  public final Provider<LectureAnalytics> lectureAnalytics;

  public final Provider<CourseAnalytics> courseAnalytics;

  public final Provider<LectureOpenHandler> lectureOpenHandler;

  public final Provider<CurriculumRequester> curriculumRequester;

  public final Provider<CourseTakingUiEvents> uiEvents;

  public final Provider<AppNavigator> appNavigator;

  /**
   * The constructor stores the providers in the component's call order. Each provider is resolved
   * only when get() runs.
   */
  public NonVideoLectureViewModel_Factory(Provider<Long> lectureId,
      Provider<LectureUniqueId> lectureUniqueId, Provider<LectureViewModelHelper> helper,
      Provider<LectureModel> lectureModel, Provider<CourseModel> courseModel,
      Provider<CourseTakingContext> courseTakingContext,
      Provider<LectureAnalytics> lectureAnalytics,
      Provider<CourseAnalytics> courseAnalytics,
      Provider<LectureOpenHandler> lectureOpenHandler,
      Provider<CurriculumRequester> curriculumRequester,
      Provider<CourseTakingUiEvents> uiEvents, Provider<AppNavigator> appNavigator) {
    this.lectureId = lectureId;
    this.lectureUniqueId = lectureUniqueId;
    this.helper = helper;
    this.lectureModel = lectureModel;
    this.courseModel = courseModel;
    this.courseTakingContext = courseTakingContext;
    this.lectureAnalytics = lectureAnalytics;
    this.courseAnalytics = courseAnalytics;
    this.lectureOpenHandler = lectureOpenHandler;
    this.curriculumRequester = curriculumRequester;
    this.uiEvents = uiEvents;
    this.appNavigator = appNavigator;
  }

  /**
   * Each call resolves all twelve providers again and returns a new NonVideoLectureViewModel.
   * lectureId is unboxed here, so a null from that provider throws before construction.
   */
  @Override
  public final Object get() {
    RxViewModel instance =
        newNonVideoLectureViewModel(
            lectureId.get().longValue(),
            lectureUniqueId.get(),
            helper.get(),
            lectureModel.get(),
            courseModel.get(),
            courseTakingContext.get(),
            lectureAnalytics.get(),
            courseAnalytics.get(),
            lectureOpenHandler.get(),
            curriculumRequester.get(),
            uiEvents.get());
    // appNavigator is assigned through the RxViewModel field after construction, so the
    // constructor cannot rely on it.
    instance.appNavigator = appNavigator.get();
    return instance;
  }

  /**
   * This method does not set appNavigator. Its argument order must track the
   * NonVideoLectureViewModel constructor.
   */
  public static NonVideoLectureViewModel newNonVideoLectureViewModel(long lectureId,
      LectureUniqueId lectureUniqueId, LectureViewModelHelper helper, LectureModel lectureModel,
      CourseModel courseModel, CourseTakingContext courseTakingContext,
      LectureAnalytics lectureAnalytics, CourseAnalytics courseAnalytics,
      LectureOpenHandler lectureOpenHandler, CurriculumRequester curriculumRequester,
      CourseTakingUiEvents uiEvents) {
    return new NonVideoLectureViewModel(lectureId, lectureUniqueId, helper, lectureModel, courseModel,
        courseTakingContext, lectureAnalytics, courseAnalytics, lectureOpenHandler,
        curriculumRequester, uiEvents);
  }
}
