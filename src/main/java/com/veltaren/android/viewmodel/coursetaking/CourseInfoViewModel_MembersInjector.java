package com.veltaren.android.viewmodel.coursetaking;

import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.curriculum.CurriculumRequester;
import com.veltaren.android.coursetaking.curriculum.CurriculumViewModel;
import com.veltaren.android.notes.NotesDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects CourseInfoViewModel, its inherited event bus plus six fields of its own.
 */
public final class CourseInfoViewModel_MembersInjector implements MembersInjector<CourseInfoViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  private final Provider<CourseTakingContext> courseTakingContextProvider;

  private final Provider<CurriculumViewModel> curriculumViewModelProvider;

  private final Provider<CurriculumRequester> curriculumRequesterProvider;

  private final Provider<NotesDataManager> notesDataManagerProvider;

  public CourseInfoViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<CourseTakingContext> courseTakingContextProvider,
      Provider<CurriculumViewModel> curriculumViewModelProvider,
      Provider<CurriculumRequester> curriculumRequesterProvider,
      Provider<NotesDataManager> notesDataManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    this.courseTakingContextProvider = courseTakingContextProvider;
    this.curriculumViewModelProvider = curriculumViewModelProvider;
    this.curriculumRequesterProvider = curriculumRequesterProvider;
    this.notesDataManagerProvider = notesDataManagerProvider;
  }

  @Override
  public void injectMembers(CourseInfoViewModel instance) {
    // The inherited event bus is set through the LegacyViewModel injector before the subclass
    // fields.
    LegacyViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectCourseAnalytics(instance, courseAnalyticsProvider.get());
    injectLectureAnalytics(instance, lectureAnalyticsProvider.get());
    injectCourseTakingContext(instance, courseTakingContextProvider.get());
    // The curriculum view model is injected as a dependency, not created by this view model.
    injectCurriculumViewModel(instance, curriculumViewModelProvider.get());
    injectCurriculumRequester(instance, curriculumRequesterProvider.get());
    injectNotesDataManager(instance, notesDataManagerProvider.get());
  }

  public static void injectCourseAnalytics(CourseInfoViewModel instance,
      CourseAnalytics courseAnalytics) {
    instance.courseAnalytics = courseAnalytics;
  }

  public static void injectLectureAnalytics(CourseInfoViewModel instance,
      LectureAnalytics lectureAnalytics) {
    instance.lectureAnalytics = lectureAnalytics;
  }

  public static void injectCourseTakingContext(CourseInfoViewModel instance,
      CourseTakingContext courseTakingContext) {
    instance.courseTakingContext = courseTakingContext;
  }

  public static void injectCurriculumViewModel(CourseInfoViewModel instance,
      CurriculumViewModel curriculumViewModel) {
    instance.curriculumViewModel = curriculumViewModel;
  }

  public static void injectCurriculumRequester(CourseInfoViewModel instance,
      CurriculumRequester curriculumRequester) {
    instance.curriculumRequester = curriculumRequester;
  }

  public static void injectNotesDataManager(CourseInfoViewModel instance,
      NotesDataManager notesDataManager) {
    instance.notesDataManager = notesDataManager;
  }
}
