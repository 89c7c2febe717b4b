package com.veltaren.android.view.coursetaking.lecture.nonvideo;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.interfaces.CourseTakingConfiguration;
import com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment_MembersInjector;
import com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo.QuizViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the quiz lecture fragment: the inherited configuration and player manager, then the quiz
 * view model.
 */
public final class QuizLectureFragment_MembersInjector implements MembersInjector<QuizLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<CourseTakingConfiguration> configurationProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  private final Provider<QuizViewModel> quizViewModelProvider;

  public QuizLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<CourseTakingConfiguration> configurationProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider,
      Provider<QuizViewModel> quizViewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.injectorProvider = injectorProvider;
    this.configurationProvider = configurationProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
    this.quizViewModelProvider = quizViewModelProvider;
  }

  @Override
  public void injectMembers(QuizLectureFragment instance) {
    BaseLectureFragment_MembersInjector.injectCourseTakingConfiguration(instance, configurationProvider.get());
    // The player manager field belongs to the non-video base, so that injector's setter is used.
    NonVideoLectureFragment_MembersInjector.injectExoplayerManager(instance, exoplayerManagerProvider.get());
    // Set last, after every inherited field is in place, following the order of the class
    // hierarchy.
    injectQuizViewModel(instance, quizViewModelProvider.get());
  }

  /**
   * Static setter that can also be called directly with a chosen quiz view model.
   */
  public static void injectQuizViewModel(QuizLectureFragment instance,
      QuizViewModel quizViewModel) {
    instance.quizViewModel = quizViewModel;
  }
}
