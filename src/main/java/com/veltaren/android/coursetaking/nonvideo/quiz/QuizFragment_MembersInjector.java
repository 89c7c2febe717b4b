package com.veltaren.android.coursetaking.nonvideo.quiz;

import com.veltaren.android.data.model.LectureCompositeId;
import com.veltaren.android.interfaces.NetworkConfiguration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Members injector for QuizFragment. It stores four providers, but only two of them are used to
 * assign fields.
 */
public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * The view model and the dispatching injector providers are held here, but injectMembers never
   * reads them.
   */
  private final Provider<QuizViewModel> quizViewModelProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<LectureCompositeId> lectureCompositeIdProvider;

  public QuizFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<QuizViewModel> quizViewModelProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<LectureCompositeId> lectureCompositeIdProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.quizViewModelProvider = quizViewModelProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.lectureCompositeIdProvider = lectureCompositeIdProvider;
  }

  /**
   * This method sets the network configuration first and then the lecture id. Neither assignment
   * depends on the other.
   */
  @Override
  public void injectMembers(QuizFragment instance) {
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    // A new LectureCompositeId is obtained from the provider for each fragment instance injected.
    injectLectureCompositeId(instance, lectureCompositeIdProvider.get());
  }

  public static void injectNetworkConfiguration(QuizFragment instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  public static void injectLectureCompositeId(QuizFragment instance,
      LectureCompositeId lectureCompositeId) {
    instance.lectureCompositeId = lectureCompositeId;
  }
}
