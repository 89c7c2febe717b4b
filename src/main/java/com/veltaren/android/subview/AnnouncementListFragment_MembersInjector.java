package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.AnnouncementModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AnnouncementListFragment_MembersInjector
		implements MembersInjector<AnnouncementListFragment> {
	private final Provider<EventBus> eventBusProvider;
	private final Provider<UdemyApplication> udemyApplicationProvider;
	private final Provider<CourseModel> courseModelProvider;
	private final Provider<JobExecuter> jobExecuterProvider;
	private final Provider<AnnouncementModel> announcementModelProvider;

	public AnnouncementListFragment_MembersInjector(
			Provider<EventBus> eventBusProvider,
			Provider<UdemyApplication> udemyApplicationProvider,
			Provider<CourseModel> courseModelProvider,
			Provider<JobExecuter> jobExecuterProvider,
			Provider<AnnouncementModel> announcementModelProvider) {
		this.eventBusProvider = eventBusProvider;
		this.udemyApplicationProvider = udemyApplicationProvider;
		this.courseModelProvider = courseModelProvider;
		this.jobExecuterProvider = jobExecuterProvider;
		this.announcementModelProvider = announcementModelProvider;
	}

	@Override
	public void injectMembers(AnnouncementListFragment instance) {
	// get() is called on every injection, so whether instances share an object depends on each
	// provider's scope.
	injectCourseModel(instance, courseModelProvider.get());
	injectJobExecuter(instance, jobExecuterProvider.get());
	injectAnnouncementModel(instance, announcementModelProvider.get());
	}

	/**
	 * These static setters let a single field be assigned from an already-obtained value without
	 * going through the providers.
	 */
	public static void injectCourseModel(AnnouncementListFragment instance,
			CourseModel courseModel) {
		instance.courseModel = courseModel;
	}

	public static void injectJobExecuter(AnnouncementListFragment instance,
			JobExecuter jobExecuter) {
		instance.jobExecuter = jobExecuter;
	}

	public static void injectAnnouncementModel(
			AnnouncementListFragment instance,
			AnnouncementModel announcementModel) {
		instance.announcementModel = announcementModel;
	}
}
