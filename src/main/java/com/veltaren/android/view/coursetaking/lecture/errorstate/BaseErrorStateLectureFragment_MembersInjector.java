package com.veltaren.android.view.coursetaking.lecture.errorstate;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.interfaces.CourseTakingConfiguration;
import com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects an error-state lecture fragment: first the inherited configuration field, then its own
 * player manager.
 */
public final class BaseErrorStateLectureFragment_MembersInjector implements MembersInjector<BaseErrorStateLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<CourseTakingConfiguration> configurationProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  public BaseErrorStateLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<CourseTakingConfiguration> configurationProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.injectorProvider = injectorProvider;
    this.configurationProvider = configurationProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
  }

  @Override
  public void injectMembers(BaseErrorStateLectureFragment instance) {
    // The inherited field is set through the base injector so both classes assign it in one place.
    BaseLectureFragment_MembersInjector.injectCourseTakingConfiguration(instance, configurationProvider.get());
    // The base field is filled before the subclass field, matching the order of the class
    // hierarchy.
    injectExoplayerManager(instance, exoplayerManagerProvider.get());
  }

  /**
   * Static and public so injectors of further subclasses, such as the non-supported fragment, can
   * set this inherited field.
   */
  public static void injectExoplayerManager(BaseErrorStateLectureFragment instance,
      ExoplayerManager exoplayerManager) {
    instance.exoplayerManager = exoplayerManager;
  }
}
