package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.lecture.nonvideo.NonVideoContract;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.QuizLectureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes the QuizLectureFragment as its NonVideoContract.View.
 */
public final class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_QuizFragmentSubmodule_ProvideViewContractFactory implements Factory<NonVideoContract.View> {
  private final Provider<QuizLectureFragment> quizFragmentProvider;

  public CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_QuizFragmentSubmodule_ProvideViewContractFactory(
      Provider<QuizLectureFragment> quizFragmentProvider) {
    this.quizFragmentProvider = quizFragmentProvider;
  }

  @Override
  public NonVideoContract.View get() {
    return provideFromProvider();
  }

  public NonVideoContract.View provideFromProvider() {
    // Each get() re-fetches the fragment from the provider.
    return quizViewContract(quizFragmentProvider.get());
  }

  /**
   * Static form allows direct calls from generated code.
   */
  public static NonVideoContract.View quizViewContract(QuizLectureFragment quizFragment) {
    // A null view from provideView fails fast with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.QuizFragmentSubmodule.provideView(quizFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
