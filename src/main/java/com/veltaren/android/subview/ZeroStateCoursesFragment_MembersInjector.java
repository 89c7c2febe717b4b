package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.dao.CourseCategoryModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the fragment's injected fields from providers. Each injection calls get() again, so the
 * values depend on each provider's scope.
 */
public final class ZeroStateCoursesFragment_MembersInjector implements MembersInjector<ZeroStateCoursesFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseCategoryModel> courseCategoryModelProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public ZeroStateCoursesFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<CourseCategoryModel> courseCategoryModelProvider, Provider<UdemyApplication> applicationProvider) {  
    // These checks only run when Java assertions are enabled. Otherwise a null provider fails
    // later, at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert courseCategoryModelProvider != null;
    this.courseCategoryModelProvider = courseCategoryModelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ZeroStateCoursesFragment> create(Provider<EventBus> eventBusProvider, Provider<CourseCategoryModel> courseCategoryModelProvider, Provider<UdemyApplication> applicationProvider) {  
      return new ZeroStateCoursesFragment_MembersInjector(eventBusProvider, courseCategoryModelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ZeroStateCoursesFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's EventBus is injected first, then this class's own fields.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.courseCategoryModel = courseCategoryModelProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Sets one field without touching the others.
   */
  public static void injectCourseCategoryModel(ZeroStateCoursesFragment instance, Provider<CourseCategoryModel> courseCategoryModelProvider) {  
    instance.courseCategoryModel = courseCategoryModelProvider.get();
  }

  public static void injectUdemyApplication(ZeroStateCoursesFragment instance, Provider<UdemyApplication> applicationProvider) {  
    instance.application = applicationProvider.get();
  }
}
