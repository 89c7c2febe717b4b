package com.veltaren.android.subview;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.DiscussionReplyModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionDetailsFragment_MembersInjector implements MembersInjector<DiscussionDetailsFragment> {
    private final Provider<EventBus> eventBusProvider;

    /**
     * A second EventBus provider with no field of its own. It writes to eventBus as well.
     */
    private final Provider<EventBus> secondEventBusProvider;

    private final Provider<UdemyApplication> applicationProvider;

    private final Provider<CourseModel> courseModelProvider;

    private final Provider<LectureModel> lectureModelProvider;

    private final Provider<DiscussionModel> discussionModelProvider;

    private final Provider<DiscussionReplyModel> discussionReplyModelProvider;

    private final Provider<JobExecuter> jobExecuterProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    public DiscussionDetailsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
                                                     Provider<EventBus> secondEventBusProvider,
                                                     Provider<UdemyApplication> applicationProvider,
                                                     Provider<CourseModel> courseModelProvider,
                                                     Provider<LectureModel> lectureModelProvider,
                                                     Provider<DiscussionModel> discussionModelProvider,
                                                     Provider<DiscussionReplyModel> discussionReplyModelProvider,
                                                     Provider<JobExecuter> jobExecuterProvider,
                                                     Provider<SecurePreferences> securePreferencesProvider,
                                                     Provider<AppPreferences> appPreferencesProvider) {
        this.eventBusProvider = eventBusProvider;
        this.secondEventBusProvider = secondEventBusProvider;
        this.applicationProvider = applicationProvider;
        this.courseModelProvider = courseModelProvider;
        this.lectureModelProvider = lectureModelProvider;
        this.discussionModelProvider = discussionModelProvider;
        this.discussionReplyModelProvider = discussionReplyModelProvider;
        this.jobExecuterProvider = jobExecuterProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Static setters let the component inject single fields. Each one only assigns the field.
     */
    public static void injectEventBus(DiscussionDetailsFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectApplication(DiscussionDetailsFragment instance, UdemyApplication application) {
        instance.application = application;
    }

    public static void injectCourseModel(DiscussionDetailsFragment instance, CourseModel courseModel) {
        instance.courseModel = courseModel;
    }

    public static void injectLectureModel(DiscussionDetailsFragment instance, LectureModel lectureModel) {
        instance.lectureModel = lectureModel;
    }

    public static void injectDiscussionModel(DiscussionDetailsFragment instance,
                                             DiscussionModel discussionModel) {
        instance.discussionModel = discussionModel;
    }

    public static void injectDiscussionReplyModel(DiscussionDetailsFragment instance,
                                                  DiscussionReplyModel discussionReplyModel) {
        instance.discussionReplyModel = discussionReplyModel;
    }

    public static void injectJobExecuter(DiscussionDetailsFragment instance, JobExecuter jobExecuter) {
        instance.jobExecuter = jobExecuter;
    }

    public static void injectSecurePreferences(DiscussionDetailsFragment instance,
                                               SecurePreferences securePreferences) {
        instance.securePreferences = securePreferences;
    }

    public static void injectAppPreferences(DiscussionDetailsFragment instance,
                                            AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    /**
     * Fields are assigned in order. The second eventBus assignment replaces the first, so
     * secondEventBusProvider's instance is the one kept. Each get() call runs that provider's own
     * scoping.
     */
    @Override
    public void injectMembers(DiscussionDetailsFragment instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectEventBus(instance, secondEventBusProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectCourseModel(instance, courseModelProvider.get());
        injectLectureModel(instance, lectureModelProvider.get());
        injectDiscussionModel(instance, discussionModelProvider.get());
        injectDiscussionReplyModel(instance, discussionReplyModelProvider.get());
        injectJobExecuter(instance, jobExecuterProvider.get());
        injectSecurePreferences(instance, securePreferencesProvider.get());
        injectAppPreferences(instance, appPreferencesProvider.get());
    }
}
