package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.UserModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets all five injected fields on CurriculumDataFetcher, taking one instance from each provider
 * per call. The setters write package-private fields directly, so those fields must not become
 * private.
 */
public final class CurriculumDataFetcher_MembersInjector implements MembersInjector<CurriculumDataFetcher> {
    private final Provider<CourseModel> courseModelProvider;
    private final Provider<UserModel> userModelProvider;
    private final Provider<JobExecuter> jobExecuterProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UdemyApplication> applicationProvider;

    public CurriculumDataFetcher_MembersInjector(Provider<CourseModel> courseModelProvider, Provider<UserModel> userModelProvider, Provider<JobExecuter> jobExecuterProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider) {
        this.courseModelProvider = courseModelProvider;
        this.userModelProvider = userModelProvider;
        this.jobExecuterProvider = jobExecuterProvider;
        this.eventBusProvider = eventBusProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(CurriculumDataFetcher instance) {
        // Order has no effect here because each setter assigns an independent field.
        injectCourseModel(instance, this.courseModelProvider.get());
        injectUserModel(instance, this.userModelProvider.get());
        injectJobExecuter(instance, this.jobExecuterProvider.get());
        injectEventBus(instance, this.eventBusProvider.get());
        injectApplication(instance, this.applicationProvider.get());
    }

    public static void injectCourseModel(CurriculumDataFetcher instance, CourseModel courseModel) {
        instance.courseModel = courseModel;
    }

    public static void injectUserModel(CurriculumDataFetcher instance, UserModel userModel) {
        instance.userModel = userModel;
    }

    public static void injectJobExecuter(CurriculumDataFetcher instance, JobExecuter jobExecuter) {
        instance.jobExecuter = jobExecuter;
    }

    public static void injectEventBus(CurriculumDataFetcher instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectApplication(CurriculumDataFetcher instance, UdemyApplication application) {
        instance.application = application;
    }
}
