package com.veltaren.android.view.coursetaking.lecture.nonvideo;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.interfaces.CourseTakingConfiguration;
import com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Base injector for non-video fragments: the configuration first, then the player manager.
 */
public final class NonVideoLectureFragment_MembersInjector implements MembersInjector<NonVideoLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<CourseTakingConfiguration> configurationProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  public NonVideoLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider,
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
  public void injectMembers(NonVideoLectureFragment instance) {
    // The configuration is inherited from the lecture base fragment and set through that class's
    // injector.
    BaseLectureFragment_MembersInjector.injectCourseTakingConfiguration(instance, configurationProvider.get());
    injectExoplayerManager(instance, exoplayerManagerProvider.get());
  }

  /**
   * Reused by the document, file, quiz and YouTube injectors to set this inherited field.
   */
  public static void injectExoplayerManager(NonVideoLectureFragment instance,
      ExoplayerManager exoplayerManager) {
    instance.exoplayerManager = exoplayerManager;
  }
}
