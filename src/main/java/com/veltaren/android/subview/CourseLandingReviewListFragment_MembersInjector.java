package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.ReviewModel;
import com.veltaren.android.job.JobExecuter;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Sets the base fragment's event bus, then the review list's own fields, one provider each.
 */
public final class CourseLandingReviewListFragment_MembersInjector implements MembersInjector<CourseLandingReviewListFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<ReviewModel> reviewModelProvider;

  public CourseLandingReviewListFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<ReviewModel> reviewModelProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert reviewModelProvider != null;
    this.reviewModelProvider = reviewModelProvider;
  }

  public static MembersInjector<CourseLandingReviewListFragment> create(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<ReviewModel> reviewModelProvider) {
    return new CourseLandingReviewListFragment_MembersInjector(eventBusProvider, applicationProvider, jobExecuterProvider, courseModelProvider, reviewModelProvider);
  }

  @Override
  public void injectMembers(CourseLandingReviewListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.application = applicationProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.reviewModel = reviewModelProvider.get();
  }
}
