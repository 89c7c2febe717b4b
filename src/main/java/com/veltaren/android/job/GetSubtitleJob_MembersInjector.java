package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.service.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for the five transient fields of GetSubtitleJob.
 */
public final class GetSubtitleJob_MembersInjector implements MembersInjector<GetSubtitleJob> {
  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<UdemyApplication> applicationProvider;

  /**
   * The providers are held in constructor order; the static setters below do not use them.
   */
  public static MembersInjector<GetSubtitleJob> create(Provider<LectureModel> lectureModelProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<UdemyApplication> applicationProvider) {
    return new GetSubtitleJob_MembersInjector(lectureModelProvider, courseModelProvider, eventBusProvider, downloadManagerProvider, applicationProvider);
  }

  public GetSubtitleJob_MembersInjector(Provider<LectureModel> lectureModelProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<UdemyApplication> applicationProvider) {
    this.lectureModelProvider = lectureModelProvider;
    this.courseModelProvider = courseModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each setter assigns one package-private field and must be called before the job's onAdded
   * reads it.
   */
  public static void injectLectureModel(GetSubtitleJob instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectCourseModel(GetSubtitleJob instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectEventBus(GetSubtitleJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * downloadManager is needed in onAdded, so it must be injected before the job is added to the
   * queue.
   */
  public static void injectDownloadManager(GetSubtitleJob instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectApplication(GetSubtitleJob instance, UdemyApplication application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(GetSubtitleJob instance) {
    instance.lectureModel = lectureModelProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    instance.application = applicationProvider.get();
  }
}
