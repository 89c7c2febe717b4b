package com.veltaren.android.view.coursetaking.lecture;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.interfaces.CourseTakingConfiguration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injected fields of a BaseLectureFragment: the base fragment's event bus, then the
 * course-taking configuration. The other two providers are held but never read, as no base
 * declares such a field.
 */
public final class BaseLectureFragment_MembersInjector implements MembersInjector<BaseLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<CourseTakingConfiguration> configurationProvider;

  public BaseLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<CourseTakingConfiguration> configurationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.injectorProvider = injectorProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public void injectMembers(BaseLectureFragment instance) {
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    // The provider is queried on every call, so each injection gets whatever instance that
    // provider hands out at that moment.
    injectCourseTakingConfiguration(instance, configurationProvider.get());
  }

  /**
   * Static so that injectors for subclasses can reuse this assignment for the inherited field
   * instead of repeating it.
   */
  public static void injectCourseTakingConfiguration(BaseLectureFragment instance,
      CourseTakingConfiguration courseTakingConfiguration) {
    instance.linkBuilder = courseTakingConfiguration;
  }
}
