package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.ScreenAnalytics;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.ReviewModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injected fields on the fragment. The screen-analytics and event-bus providers are kept
 * for fields declared in the base class.
 */
public final class CourseLandingReviewListFragment_MembersInjector implements MembersInjector<CourseLandingReviewListFragment> {
	private final Provider<ScreenAnalytics> screenAnalyticsProvider;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<UdemyApplication> applicationProvider;
	private final Provider<JobExecuter> jobExecuterProvider;
	private final Provider<CourseModel> courseModelProvider;
	private final Provider<ReviewModel> reviewModelProvider;

	public CourseLandingReviewListFragment_MembersInjector(Provider<ScreenAnalytics> screenAnalyticsProvider, Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider, Provider<JobExecuter> jobExecuterProvider, Provider<CourseModel> courseModelProvider, Provider<ReviewModel> reviewModelProvider){  
		this.screenAnalyticsProvider = screenAnalyticsProvider;
		this.eventBusProvider = eventBusProvider;
		this.applicationProvider = applicationProvider;
		this.jobExecuterProvider = jobExecuterProvider;
		this.courseModelProvider = courseModelProvider;
		this.reviewModelProvider = reviewModelProvider;
	}

	/**
	 * Each static injector writes a package-visible field directly, which is why those fields in
	 * the fragment cannot be private.
	 */
	public static void injectJobExecuter(CourseLandingReviewListFragment instance, JobExecuter jobExecuter) {
		instance.jobExecuter = jobExecuter;
	}

	public static void injectCourseModel(CourseLandingReviewListFragment instance, CourseModel courseModel) {
		instance.courseModel = courseModel;
	}

	public static void injectReviewModel(CourseLandingReviewListFragment instance, ReviewModel reviewModel) {
		instance.reviewModel = reviewModel;
	}

	public static void injectApplication(CourseLandingReviewListFragment instance, UdemyApplication application) {
		instance.application = application;
	}

}
