package com.veltaren.android.subview;

import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger injector that fills BaseFragment's eventBus first, then courseModel.
 */
public final class AboutInstructorsListCLPFragment_MembersInjector implements MembersInjector<AboutInstructorsListCLPFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<CourseModel> courseModelProvider;

  public AboutInstructorsListCLPFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
  }

  public static MembersInjector<AboutInstructorsListCLPFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider) {  
    return new AboutInstructorsListCLPFragment_MembersInjector(
        eventBusProvider, courseModelProvider);
  }

  @Override
  public void injectMembers(AboutInstructorsListCLPFragment instance) {  
    // Rejects a null target before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields go through the base injector so its injection rules stay in one place.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.courseModel = courseModelProvider.get();
  }  
  /**
   * Sets only courseModel and leaves eventBus untouched.
   */
  public static void injectCourseModel(
      AboutInstructorsListCLPFragment instance, Provider<CourseModel> courseModelProvider) {  
    instance.courseModel = courseModelProvider.get();
  }

}
