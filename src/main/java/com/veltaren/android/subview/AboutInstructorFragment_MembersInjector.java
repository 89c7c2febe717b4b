package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Sets the base fragment's event bus, then the instructor page's own fields.
 */
public final class AboutInstructorFragment_MembersInjector implements MembersInjector<AboutInstructorFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  public AboutInstructorFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    // These checks run only with assertions enabled. With assertions off, a null provider surfaces
    // later, in injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert jobExecuterProvider != null;
    this.jobExecuterProvider = jobExecuterProvider;
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  public static MembersInjector<AboutInstructorFragment> create(Provider<EventBus> eventBusProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    return new AboutInstructorFragment_MembersInjector(eventBusProvider, jobExecuterProvider, courseModelProvider, udemyApplicationProvider);
  }

  @Override
  public void injectMembers(AboutInstructorFragment instance) {
    // Rejects a null fragment before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The event bus is set through BaseFragment's injector, which is handed the provider rather
    // than an instance. The other three fields are assigned directly here.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.jobExecuter = jobExecuterProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
