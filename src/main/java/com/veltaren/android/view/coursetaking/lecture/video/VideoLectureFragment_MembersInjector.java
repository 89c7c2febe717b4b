package com.veltaren.android.view.coursetaking.lecture.video;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.cast.CastManager;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.helper.SubtitlesHelper;
import com.veltaren.android.interfaces.CourseTakingConfiguration;
import com.veltaren.android.player.NextLectureTimerDelegate;
import com.veltaren.android.user.UserManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injected fields of VideoLectureFragment, including those it inherits from
 * BaseLectureFragment.
 */
public final class VideoLectureFragment_MembersInjector implements MembersInjector<VideoLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<CourseTakingConfiguration> courseTakingConfigurationProvider;

  private final Provider<NextLectureTimerDelegate> nextLectureTimerDelegateProvider;

  private final Provider<SubtitlesHelper> subtitlesHelperProvider;

  private final Provider<CastManager> castManagerProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * A second CourseTakingConfiguration provider: one fills the base fragment's field, this one
   * fills the fragment's own field.
   */
  private final Provider<CourseTakingConfiguration> courseTakingConfigurationProvider2;

  /**
   * Parameter order must match the field order, because the two CourseTakingConfiguration
   * providers share a type and a swap would still compile.
   */
  public VideoLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<CourseTakingConfiguration> courseTakingConfigurationProvider,
      Provider<NextLectureTimerDelegate> nextLectureTimerDelegateProvider,
      Provider<SubtitlesHelper> subtitlesHelperProvider, Provider<CastManager> castManagerProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<CourseTakingConfiguration> courseTakingConfigurationProvider2) {
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.courseTakingConfigurationProvider = courseTakingConfigurationProvider;
    this.nextLectureTimerDelegateProvider = nextLectureTimerDelegateProvider;
    this.subtitlesHelperProvider = subtitlesHelperProvider;
    this.castManagerProvider = castManagerProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.courseTakingConfigurationProvider2 = courseTakingConfigurationProvider2;
  }

  @Override
  public void injectMembers(VideoLectureFragment instance) {
    // Base-class fields are set first through BaseLectureFragment's injector, then the fragment's
    // own fields.
    BaseLectureFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseLectureFragment_MembersInjector.injectUdemyApplication(instance, udemyApplicationProvider.get());
    BaseLectureFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingInjectorProvider.get());
    // Sets the base class's configuration field; the same type is injected again at the end into
    // the subclass field.
    BaseLectureFragment_MembersInjector.injectCourseTakingConfiguration(instance, courseTakingConfigurationProvider.get());
    injectNextLectureTimerDelegate(instance, nextLectureTimerDelegateProvider.get());
    injectSubtitlesHelper(instance, subtitlesHelperProvider.get());
    injectCastManager(instance, castManagerProvider.get());
    injectExoplayerManager(instance, exoplayerManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // Uses the second provider, so the subclass field can hold a different instance from the base
    // one if the providers differ.
    injectCourseTakingConfiguration(instance, courseTakingConfigurationProvider2.get());
  }

  /**
   * These static setters write package-visible fields directly, so those fields must not become
   * private.
   */
  public static void injectNextLectureTimerDelegate(VideoLectureFragment instance,
      NextLectureTimerDelegate nextLectureTimerDelegate) {
    instance.nextLectureTimerDelegate = nextLectureTimerDelegate;
  }

  public static void injectSubtitlesHelper(VideoLectureFragment instance,
      SubtitlesHelper subtitlesHelper) {
    instance.subtitlesHelper = subtitlesHelper;
  }

  public static void injectCastManager(VideoLectureFragment instance, CastManager castManager) {
    instance.castManager = castManager;
  }

  public static void injectExoplayerManager(VideoLectureFragment instance,
      ExoplayerManager exoplayerManager) {
    instance.exoplayerManager = exoplayerManager;
  }

  public static void injectUserManager(VideoLectureFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectCourseTakingConfiguration(VideoLectureFragment instance,
      CourseTakingConfiguration courseTakingConfiguration) {
    instance.courseTakingConfiguration = courseTakingConfiguration;
  }
}
