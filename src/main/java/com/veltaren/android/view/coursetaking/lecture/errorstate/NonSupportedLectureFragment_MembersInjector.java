package com.veltaren.android.view.coursetaking.lecture.errorstate;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.interfaces.CourseTakingConfiguration;
import com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the non-supported lecture fragment in hierarchy order: base configuration, then the
 * error-state player manager, then its own lecture model.
 */
public final class NonSupportedLectureFragment_MembersInjector implements MembersInjector<NonSupportedLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<CourseTakingConfiguration> configurationProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  private final Provider<LectureModel> lectureModelProvider;

  public NonSupportedLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<CourseTakingConfiguration> configurationProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider,
      Provider<LectureModel> lectureModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.injectorProvider = injectorProvider;
    this.configurationProvider = configurationProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
    this.lectureModelProvider = lectureModelProvider;
  }

  @Override
  public void injectMembers(NonSupportedLectureFragment instance) {
    BaseLectureFragment_MembersInjector.injectCourseTakingConfiguration(instance, configurationProvider.get());
    // The player manager field is declared on the error-state base class, so its injector performs
    // the assignment.
    BaseErrorStateLectureFragment_MembersInjector.injectExoplayerManager(instance, exoplayerManagerProvider.get());
    // The subclass-only field comes last, after every inherited field has been set.
    injectLectureModel(instance, lectureModelProvider.get());
  }

  public static void injectLectureModel(NonSupportedLectureFragment instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }
}
