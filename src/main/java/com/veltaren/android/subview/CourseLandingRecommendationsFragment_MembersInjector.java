package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Sets the base fragment's event bus, then the recommendations section's fields.
 */
public final class CourseLandingRecommendationsFragment_MembersInjector implements MembersInjector<CourseLandingRecommendationsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<CourseModel> courseModelProvider;

  public CourseLandingRecommendationsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<CourseModel> courseModelProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
  }

  public static MembersInjector<CourseLandingRecommendationsFragment> create(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<CourseModel> courseModelProvider) {
    return new CourseLandingRecommendationsFragment_MembersInjector(eventBusProvider, applicationProvider, jobExecuterProvider, courseModelProvider);
  }

  @Override
  public void injectMembers(CourseLandingRecommendationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.application = applicationProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.courseModel = courseModelProvider.get();
  }
}
