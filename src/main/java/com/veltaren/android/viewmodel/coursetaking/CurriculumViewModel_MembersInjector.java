package com.veltaren.android.viewmodel.coursetaking;

import com.veltaren.android.analytics.ICourseAnalytics;
import com.veltaren.android.analytics.ILectureAnalytics;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.service.IDownloadManager;
import com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injected fields on CurriculumViewModel, starting with the inherited event bus through
 * LegacyViewModel's injector. Each provider is called once per injectMembers.
 */
public final class CurriculumViewModel_MembersInjector implements MembersInjector<CurriculumViewModel> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<CourseModel> courseModelProvider;
    private final Provider<LectureModel> lectureModelProvider;
    private final Provider<ILectureAnalytics> lectureAnalyticsProvider;
    private final Provider<ICourseAnalytics> courseAnalyticsProvider;
    private final Provider<IDownloadManager> downloadManagerProvider;
    private final Provider<JobExecuter> jobExecuterProvider;

    public CurriculumViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<CourseModel> courseModelProvider, Provider<LectureModel> lectureModelProvider, Provider<ILectureAnalytics> lectureAnalyticsProvider, Provider<ICourseAnalytics> courseAnalyticsProvider, Provider<IDownloadManager> downloadManagerProvider, Provider<JobExecuter> jobExecuterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.courseModelProvider = courseModelProvider;
        this.lectureModelProvider = lectureModelProvider;
        this.lectureAnalyticsProvider = lectureAnalyticsProvider;
        this.courseAnalyticsProvider = courseAnalyticsProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.jobExecuterProvider = jobExecuterProvider;
    }

    @Override
    public void injectMembers(CurriculumViewModel instance) {
        // The base class field is set first, matching how the superclass's own injector assigns
        // it.
        LegacyViewModel_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
        injectCourseModel(instance, this.courseModelProvider.get());
        injectLectureModel(instance, this.lectureModelProvider.get());
        injectLectureAnalytics(instance, this.lectureAnalyticsProvider.get());
        injectCourseAnalytics(instance, this.courseAnalyticsProvider.get());
        injectDownloadManager(instance, this.downloadManagerProvider.get());
        injectJobExecuter(instance, this.jobExecuterProvider.get());
    }

    /**
     * Static setters let other injectors assign single fields directly; these writes go straight
     * to package-private fields, so those fields must stay non-private.
     */
    public static void injectCourseModel(CurriculumViewModel instance, CourseModel courseModel) {
        instance.courseModel = courseModel;
    }

    public static void injectLectureModel(CurriculumViewModel instance, LectureModel lectureModel) {
        instance.lectureModel = lectureModel;
    }

    public static void injectLectureAnalytics(CurriculumViewModel instance, ILectureAnalytics lectureAnalytics) {
        instance.lectureAnalytics = lectureAnalytics;
    }

    public static void injectCourseAnalytics(CurriculumViewModel instance, ICourseAnalytics courseAnalytics) {
        instance.courseAnalytics = courseAnalytics;
    }

    public static void injectDownloadManager(CurriculumViewModel instance, IDownloadManager downloadManager) {
        instance.downloadManager = downloadManager;
    }

    public static void injectJobExecuter(CurriculumViewModel instance, JobExecuter jobExecuter) {
        instance.jobExecuter = jobExecuter;
    }
}
